/*
 * Connects SdkBase to MpayApi. init must run first, because it builds the api that login,
 * openManager, guestBind and checkOrder use, from myCtx (which must be an Activity or the cast
 * throws) and the APPID property. The shared callback writes UID and SESSION into the common
 * properties and reports through SdkBase's done methods. Logout goes through AccountStore and
 * never calls the api.
 */
package com.netease.ntunisdk;

import android.app.Activity;
import android.content.Context;

import com.netease.mpay.AccountStore;
import com.netease.mpay.AuthenticationCallback;
import com.netease.mpay.MpayApi;
import com.netease.mpay.MpayConfig;
import com.netease.mpay.SavedAccount;
import com.netease.mpay.PaymentCallback;
import com.netease.mpay.User;
import com.netease.ntunisdk.base.ConstProp;
import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkBase;

/**
 * The program's channel: SdkBase's login, account and pay calls carried out by the login/pay SDK (MpayApi).
 * Its config asset is "netease_data".
 */
public class SdkNetease extends SdkBase {

    private static final String CHANNEL = "netease";

    private MpayApi api;

    /**
     * A single instance serves login, openManager and guestBind, so whichever of its methods
     * MpayApi calls, the result goes to the same properties.
     */
    private final AuthenticationCallback authCallback = new AuthenticationCallback() {
        @Override
        public void onLoginSuccess(User user) {
            setPropStr(ConstProp.UID, user.uid);
            setPropStr(ConstProp.SESSION, user.token);
            setLoginStat(ConstProp.E_LS_LOGIN_OK);
            loginDone(0);
        }

        @Override
        public void onLogout(String uid) {
            // The uid argument is not checked; the properties are cleared whichever account logged
            // out.
            resetCommonProp();
            logoutDone(0);
        }

        @Override
        public void onDialogFinish() {
            leaveSdk(0);
        }

        @Override
        public void onGuestBindSuccess(User user) {
            setPropStr(ConstProp.UID, user.uid);
            setPropStr(ConstProp.SESSION, user.token);
            // Unlike onLoginSuccess, this sets no login state and calls no done method.
            setPropStr(ConstProp.ORIGIN_GUEST_UID, user.originGuestUid);
        }
    };

    public SdkNetease(Context ctx) {
        super(ctx);
    }

    @Override
    public String getChannel() {
        return CHANNEL;
    }

    @Override
    public void init(OnFinishInitListener f) {
        api = new MpayApi((Activity) myCtx, getPropStr(ConstProp.APPID), new MpayConfig());
        f.finishInit(OnFinishInitListener.OK);
    }

    @Override
    public void login() {
        api.login(authCallback, 0);
    }

    @Override
    public void logout() {
        AccountStore store = new AccountStore(myCtx);
        SavedAccount account = store.loadDefaultAccount();
        // Without a stored default account the store is left alone, but the properties are still
        // reset and logoutDone still reports 0.
        if (account != null) {
            store.logoutAccount(account.accountName, account.accountType);
        }
        resetCommonProp();
        logoutDone(0);
    }

    @Override
    public void openManager() {
        api.manageAccount(authCallback);
    }

    @Override
    public void guestBind() {
        api.bindGuest(authCallback);
    }

    @Override
    public void checkOrder(final OrderInfo order) {
        api.pay(order.getOrderId(), order.getProductName(), getPropStr(ConstProp.APP_NAME),
                String.valueOf(order.getProductPrice()), new PaymentCallback() {
                    @Override
                    public void onFinish(int resultCode) {
                        // The result code becomes the order status unchanged.
                        order.setOrderStatus(resultCode);
                        checkOrderDone(order);
                    }
                });
    }

    @Override
    public String getLoginSession() {
        return getPropStr(ConstProp.SESSION);
    }

    @Override
    public String getLoginUid() {
        return getPropStr(ConstProp.UID);
    }

    @Override
    public void upLoadUserInfo() {
    }
}
