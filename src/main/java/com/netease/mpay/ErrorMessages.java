package com.netease.mpay;

import android.content.res.Resources;

import java.util.HashMap;

import com.netease.mpay.widget.R;

public class ErrorMessages
{
    public HashMap errorMessages;

    public ErrorMessages( Resources resources )
    {
        errorMessages = new HashMap();
        // Keys are regular expressions for URLs, and each maps to the message shown for a match.
        errorMessages.put( "uppay://.*", resources.getString( R.string.netease_mpay__uppay_err_plugin ) );
        errorMessages.put( "http(s)?://.+\\.apk", resources.getString( R.string.netease_mpay__uppay_err_download ) );
    }
}
