/*
 * Extends User with a display name and passes the other five arguments on to User unchanged.
 */
package com.netease.mpay;

public class UserExt extends User
{
    public String displayName;

    public UserExt( String devId, String uid, String token, int type, String originGuestUid, String displayName )
    {
        super( devId, uid, token, type, originGuestUid );
        this.displayName = displayName;
    }
}
