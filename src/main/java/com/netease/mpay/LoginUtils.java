package com.netease.mpay;

import android.content.pm.ActivityInfo;

public class LoginUtils
{
    /**
     * 2 maps to landscape and 1 to portrait. Any other value lets the sensor decide.
     */
    public static int toRequestedOrientation( int screenOrientation )
    {
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        switch ( screenOrientation )
        {
        case 2:
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            break;
        case 1:
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            break;
        }
        return orientation;
    }

    // Without a usable SdkConfig the bits of loginOptions decide.
    public static boolean isThirdPartyLoginEnabled( Integer loginOptions, SdkConfig sdkConfig )
    {
        // A config that is present and does not defer to the game's options wins. Otherwise
        // loginOptions is unboxed, so it must not be null on that path.
        return sdkConfig != null && !sdkConfig.useGameLoginOptions ? sdkConfig.enableWeiboLogin : ( loginOptions & 2 ) != 0;
    }

    public static boolean isGuestLoginEnabled( Integer loginOptions, SdkConfig sdkConfig )
    {
        return sdkConfig != null && !sdkConfig.useGameLoginOptions ? sdkConfig.enableGuestLogin : ( loginOptions & 1 ) != 0;
    }

    /**
     * True when either flag holds under the same rules.
     */
    public static boolean isAnyLoginEnabled( Integer loginOptions, SdkConfig sdkConfig )
    {
        return isThirdPartyLoginEnabled( loginOptions, sdkConfig ) || isGuestLoginEnabled( loginOptions, sdkConfig );
    }
}
