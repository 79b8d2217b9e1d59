package com.netease.mpay;

import java.io.Serializable;

/**
 * The game's settings for the login and pay pages, passed to them as an intent extra.
 */
public class MpayConfig implements Serializable {
    /** 1 portrait, 2 landscape, anything else follows the sensor (LoginUtils.toRequestedOrientation). */
    public int mScreenOrientation;
    /** Bit 1 offers guest login, bit 2 the third-party channels; read when the server config does not decide. */
    public Integer mLoginOptions = 3;
    /** Class name of the game's own action-bar host activity; null means MpayLoginActionBarActivity. */
    public String mCustomActionBarActivityClass;
}
