/*
 * Plain holder of a user's id, device id, token, integer type and original guest uid; the
 * constructor takes devId before uid.
 */
package com.netease.mpay;

public class User
{
    public String uid;
    public String devId;
    public String token;
    public int type;
    public String originGuestUid;

    public User( String devId, String uid, String token, int type, String originGuestUid )
    {
        this.uid = uid;
        this.devId = devId;
        this.token = token;
        this.type = type;
        this.originGuestUid = originGuestUid;
    }
}
