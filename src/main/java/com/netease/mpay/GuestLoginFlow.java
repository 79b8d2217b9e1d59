/*
 * Starts a guest login by showing a two-button dialog. The guest button runs the guest login task,
 * and the other button opens the full authentication activity unless skipAuth is set. The dialog
 * message differs when external storage is not mounted. The fields are package-visible because
 * both button listeners read them back from the flow.
 */
package com.netease.mpay;

import android.app.Activity;
import android.content.res.Resources;

import com.netease.mpay.widget.AlertDialogBuilder;
import com.netease.mpay.widget.R;

public class GuestLoginFlow {

    Activity activity;
    String appId;
    MpayConfig config;
    AuthenticationCallback callback;
    AuthListener listener;
    boolean skipAuth;
    /**
     * Passed on to the authentication activity when the user picks another login method.
     */
    Integer requestCode;

    private Resources resources;
    private AlertDialogBuilder dialog;

    public GuestLoginFlow(Activity activity, String appId, MpayConfig config,
            AuthenticationCallback callback, AuthListener listener, boolean skipAuth, Integer requestCode) {
        this.activity = activity;
        this.appId = appId;
        this.config = config;
        this.callback = callback;
        this.listener = listener;
        this.skipAuth = skipAuth;
        this.requestCode = requestCode;
        resources = this.activity.getResources();
        dialog = new AlertDialogBuilder(this.activity);
    }

    private void showGuestLoginDialog(String message) {
        this.dialog
                .showChoiceDialog(message, resources.getString(R.string.netease_mpay__login_guest_login),
                        new GuestConfirmListener(this),
                        resources.getString(R.string.netease_mpay__login_other_login),
                        new OtherLoginListener(this),
                        true);
    }

    public void startGuestLogin() {
        // The no-sdcard wording is chosen whenever storage is not mounted read-write.
        if (!ConfigStore.isExternalStorageMounted()) {
            showGuestLoginDialog(resources.getString(R.string.netease_mpay__login_guest_login_no_sdcard_confirm));
        } else {
            showGuestLoginDialog(resources.getString(R.string.netease_mpay__login_guest_login_confirm));
        }
    }
}
