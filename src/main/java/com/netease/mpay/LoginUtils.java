package com.netease.mpay;

import android.content.pm.ActivityInfo;

public class LoginUtils
{
    /**
     * 2 maps to landscape and 1 to portrait. Any other value lets the sensor decide.
     */
    public static int toRequestedOrientation( int mScreenOrientation )
    {
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        switch ( mScreenOrientation )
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

    // Without a usable SdkConfig the bits of mFlags decide.
    public static boolean isFlagTwoSet( Integer mFlags, SdkConfig mSdkConfig )
    {
        // A config that is present and not optional wins. Otherwise mFlags is unboxed, so it must
        // not be null on that path.
        return mSdkConfig != null && !mSdkConfig.useGameLoginOptions ? mSdkConfig.enableWeiboLogin : ( mFlags & 2 ) != 0;
    }

    public static boolean isFlagOneSet( Integer mFlags, SdkConfig mSdkConfig )
    {
        return mSdkConfig != null && !mSdkConfig.useGameLoginOptions ? mSdkConfig.enableGuestLogin : ( mFlags & 1 ) != 0;
    }

    /**
     * True when either flag holds under the same rules.
     */
    public static boolean isAnyFlagSet( Integer mFlags, SdkConfig mSdkConfig )
    {
        return isFlagTwoSet( mFlags, mSdkConfig ) || isFlagOneSet( mFlags, mSdkConfig );
    }
}
