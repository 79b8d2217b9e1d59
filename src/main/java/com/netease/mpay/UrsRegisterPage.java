package com.netease.mpay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belnedex.smsg.FetchUrl;
import com.netease.mpay.widget.R;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Action "3": the urs registration page. It runs WeiboLoginPage's code (device registration,
 * then one URL in a WebView) but loads extra "1"'s URL for this game and device, and like it
 * finishes with result 0 and the login extras once the page ends at mpayjs://oauth/urs/success.
 */
class UrsRegisterPage extends WeiboLoginPage {
    private String url;

    UrsRegisterPage(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Senders put "0" appId, "1" URL, "2" config, "3" save-and-greet flag; WeiboLoginPage reads
     * the config from "1" and the flag from "2". A copy of the intent is moved to its layout, so the
     * original is left as sent.
     */
    @Override
    public void initialize(Bundle savedInstanceState) {
        Intent intent = activity.getIntent();
        // Read before extra "1" is overwritten below, where the copy reuses that key for the
        // config.
        url = intent.getStringExtra("1");
        activity.setIntent(new Intent(intent).putExtra("1", intent.getSerializableExtra("2"))
                .putExtra("2", intent.getBooleanExtra("3", true)));
        // The swapped intent must be in place before afterCreate, where setupWebView reads it.
        super.initialize(savedInstanceState);
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        super.afterCreate(savedInstanceState);
        // Replaces the Weibo title that super.afterCreate set through initTitle.
        setupActionBar(resources.getString(R.string.netease_mpay__login_registration_title));
    }

    /**
     * The key goes unused here; game and device ids travel as plain query values, joined with "&"
     * when the URL already holds a "?".
     */
    @Override
    String buildOAuthUrl(String gameId, String deviceId, byte[] key) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("game_id", gameId));
        params.add(new BasicNameValuePair("device_id", deviceId));
        params.add(new BasicNameValuePair("cv", "a1.12.1"));
        return url + (url.contains("?") ? "&" : "?") + FetchUrl.encodeQs(params);
    }
}
