/*
 * Abstract base for a channel SDK adapter. The game calls the public nt* methods, which switch to
 * the UI thread through the Activity context and call hooks that a subclass overrides. The
 * subclass reports back through the *Done and *Finished methods. Each of those delivers to the
 * game's listener either on the UI thread or, through runOnGLThread, on the GL view's thread,
 * chosen by the thread code the matching listener setter stored. A string property table holds the
 * config read from the channel's asset in setCtx, the device id, login state and user info.
 * Sub-SDKs registered with setSdkMap receive forwarded lifecycle events, some listeners and the GL
 * view, are initialised one by one before this instance in ntInit, and take orders routed by pay
 * channel.
 */
package com.netease.ntunisdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.opengl.GLSurfaceView;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public abstract class SdkBase implements SurfaceHolder.Callback, GamerInterface {

    private static final String TAG = "UniSDK Base";

    /**
     * Host context. Every nt* method casts it to Activity, so those calls need an Activity here.
     * resetFields sets it to null until setCtx runs again.
     */
    protected Context myCtx = null;
    private OnLoginDoneListener loginListener = null;
    private OnOrderCheckListener orderListener = null;
    private OnLogoutDoneListener logoutListener = null;
    private OnLeaveSdkListener leaveListener = null;
    private OnContinueListener continueListener = null;
    private OnExitListener exitViewListener = null;
    private QueryFriendListener friendListener = null;
    private QueryRankListener rankListener = null;
    private OnShareListener shareListener = null;
    /**
     * Id of the UI thread, set by a runnable posted from setCtx. It stays zero until that runnable
     * runs, and the assert checks in the result methods compare against it.
     */
    protected long uiThreadId = 0;
    private GLSurfaceView glView = null;
    /**
     * GL work posted while no valid surface exists. surfaceChanged moves it to the GL view, and
     * resetFields drops whatever is still waiting.
     */
    private BlockingQueue<Runnable> runnableQueue = new LinkedBlockingQueue<Runnable>();
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed. It decides whether runOnGLThread
     * posts straight to the GL view or holds the work in the queue.
     */
    private boolean isSurfaceViewValid = false;
    /**
     * Order ids already accepted by ntCheckOrder, each mapped to its acceptance time formatted as
     * yyyyMMddHHmmss. A later order with the same id is reported back without being charged.
     */
    private Map<String, String> payHisMap = new HashMap<String, String>();
    protected static String IMEI = null;
    /**
     * Sub-SDKs keyed by the channel name used for routing. As a HashMap, its iteration order is
     * unspecified, and that order drives forwarding, the init chain and getPayChannel.
     */
    private Map<String,SdkBase> sdkInstMap= new HashMap<>();
    /**
     * Every string property lives here, including asset config, the device id, listener thread
     * codes, login state and user info. A Hashtable rejects null values, so setPropStr removes the
     * key instead of storing null.
     */
    private Hashtable<String, String> propDict = new Hashtable<String, String>();
    /**
     * Latched true by hasInitAlready on the first ntInit call, so later calls return early.
     * resetFields clears it.
     */
    private boolean hasInit = false;
    private Hashtable<String, String> userInfoDict = new Hashtable<String, String>();

    /**
     * Runs the task on the GL view's thread when a surface exists. Otherwise the task waits in the
     * queue and is only posted on the next surfaceChanged after surfaceCreated, because
     * surfaceCreated itself does not drain the queue.
     */
    protected void runOnGLThread(Runnable runner) {
        if (isSurfaceViewValid) {
            glView.queueEvent(runner);
        } else {
            runnableQueue.add(runner);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Draining only while the surface is valid keeps work queued if this callback arrives
        // without a live surface. Tasks are posted in queue order.
        if (isSurfaceViewValid) {
            Iterator<Runnable> iter = runnableQueue.iterator();
            while (iter.hasNext()) {
                glView.queueEvent(iter.next());
                // Each runnable leaves the queue once queued, so one added by another thread
                // during the loop is queued or kept, never dropped.
                iter.remove();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Marks the surface usable. The queue is drained later in surfaceChanged, which the
        // surface holder delivers after creation.
        isSurfaceViewValid = true;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // From here on, runOnGLThread holds new tasks in the queue instead of posting them to a
        // view whose surface is gone.
        isSurfaceViewValid = false;
    }

    @SuppressWarnings("deprecation")
    public SdkBase(Context ctx) { setCtx(ctx); }

    @SuppressWarnings("deprecation")
    public void setCtx(Context ctx) {
        myCtx = ctx;
        if (ctx instanceof Activity) {
            // An existing DEVICE_ID is kept. Only an empty or missing one is replaced by the
            // platform's ANDROID_ID.
            String deviceId = getPropStr("DEVICE_ID");
            if(TextUtils.isEmpty(deviceId)) {
                deviceId = Settings.Secure.getString(myCtx.getContentResolver(), Settings.Secure.ANDROID_ID);
                setPropStr("DEVICE_ID", deviceId);
            }
            Activity ap = (Activity) ctx;
            // runOnUiThread runs the task at once when already on the UI thread and otherwise
            // posts it. So uiThreadId can still read as zero until that post executes.
            ap.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    uiThreadId = Thread.currentThread().getId();
                }
            });
        }
        // readConfig calls getChannel, which a subclass implements. Because this runs from the
        // base constructor, getChannel must work before the subclass's own fields are assigned.
        readConfig();

        // APP_CHANNEL falls back in order: the config value, then distro_id from the distro asset,
        // then a placeholder. For example, with no config key and distro_id "x1", APP_CHANNEL
        // becomes "x1".
        if(getAppChannel() == null || "".equals(getAppChannel())) {
            String distroId = getDistroId();
            if(distroId == null || "".equals(distroId)) {
                setPropStr("APP_CHANNEL", "please_input_appchannel");
            } else {
                setPropStr("APP_CHANNEL", distroId);
            }
        }
    }

    /**
     * Reads the whole distro config asset, joining its lines without separators, and returns its
     * distro_id. A missing asset, invalid JSON or an absent key all give null, because getString
     * throws JSONException and it is swallowed.
     */
    private String getDistroId() {
        String distroId = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(myCtx.getAssets().open("com.netease.apk_distro/config.json")))) {
            StringBuilder content = new StringBuilder();
            String line;
            while((line = reader.readLine()) != null) {
                content.append(line);
            }
            JSONObject config = new JSONObject(content.toString());
            distroId = config.getString("distro_id");
        } catch (IOException | JSONException e) {
            // do nothing
        }
        return distroId;
    }

    /**
     * Adds the given sub-SDKs, replacing any with the same key; null is ignored. The listener
     * setters, setGlView and ntInit only reach sub-SDKs present when they are called, so
     * registration should come first.
     */
    void setSdkMap(Map<String,SdkBase> sdks){
        if(sdks != null) sdkInstMap.putAll(sdks);
    }

    /**
     * Copies one key from the config into the properties only when that key is not set yet. So a
     * value already present, for instance DEVICE_ID set just before in setCtx, wins over the
     * asset.
     */
    protected void doConfigVal(JSONObject json, String tag) {
        String val = null;
        if ( json.has(tag) ) {
            try {
                val = json.getString(tag);
            } catch ( JSONException e ) {
                Log.d(TAG, "no tag:" + tag);
            }
            if (val != null && getPropStr(tag) == null) {
                Log.d(TAG, "doConfigVal:" + tag);
                setPropStr(tag, val);
            }
        }
    }

    /**
     * The asset name is the channel plus "_data": channel "abc" reads asset "abc_data". A missing
     * asset is logged and leaves the properties unchanged.
     */
    protected void readConfig() {
        String jsonStr = null;
        String fileName = getChannel() + "_data";
        try (InputStream is = myCtx.getAssets().open(fileName, AssetManager.ACCESS_BUFFER)) {
            // The buffer is sized from available(). An empty asset returns here without logging.
            int length = is.available();
            if (length == 0) { return; }
            byte[] data = new byte[length];
            is.read(data);
            // only content starting like a JSON object is parsed
            if ( data[0] != '{' || data[1] != '"' ) { return; }
            jsonStr = new String(data, "UTF-8");
        } catch (IOException e) {
            Log.i(TAG, getChannel() + "_data config not found");
        }
        if (jsonStr != null) {
            // Only the first JSON value in the text is read. The keys listed below are copied and
            // any other key in the file is ignored.
            JSONTokener tokener = new JSONTokener(jsonStr);
            try {
                JSONObject conf = (JSONObject)tokener.nextValue();
                // Supporting a new config key means adding a line here. doConfigVal skips keys the
                // file lacks.
                doConfigVal(conf, "APP_KEY");
                doConfigVal(conf, "APP_SECRET");
                doConfigVal(conf, "APPID");
                doConfigVal(conf, "APP_NAME");
                doConfigVal(conf, "SCR_ORIENTATION");
                doConfigVal(conf, "CPID");
                doConfigVal(conf, "SERVER_ID");
                doConfigVal(conf, "PAY_CB_URL");
                doConfigVal(conf, "RSA_PRIVATE");
                doConfigVal(conf, "RSA_PUBLIC");
                doConfigVal(conf, "SDK_UPDATE_CHECK_STRICT");
                doConfigVal(conf, "BUOY_PRIVATEKEY");
                doConfigVal(conf, "USER_ID");
                doConfigVal(conf, "PACKET_ID");
                doConfigVal(conf, "EXCHANGE_RATE");
                doConfigVal(conf, "EXCHANGE_UNIT");
                doConfigVal(conf, "CHANNEL_ID");
                doConfigVal(conf, "SPLASH");
                doConfigVal(conf, "DEBUG_MODE");
                doConfigVal(conf, "APP_CHANNEL");
                doConfigVal(conf, "LAUNCHER_NAME");
                doConfigVal(conf, "APPSFLYER_DEV_KEY");
                doConfigVal(conf, "ADVERTISER_APPID");
                doConfigVal(conf, "TIMELINE_KEY");
            } catch (JSONException e) {
                Log.i(TAG, getChannel() + "_data config parse to json error");
            }
        }
    }

    @Override
    public void setLoginListener(OnLoginDoneListener loginL, int thread) {
        // The thread code is kept as an int property, and loginDone compares it with
        // LISTENER_CB_GL to choose the delivery thread. Unlike the order listener, the login
        // listener is not forwarded to sub-SDKs.
        loginListener = loginL;
        setPropInt("LOGIN_CALLER_THREAD", thread);
    }

    @Override
    public void setLogoutListener(OnLogoutDoneListener logoutL, int thread) {
        // The logout, leave, continue and exit listeners stay on this instance only; sub-SDKs do
        // not receive them.
        logoutListener = logoutL;
        setPropInt("LOGOUT_CALLER_THREAD", thread);
    }

    public void setLeaveSdkListener(OnLeaveSdkListener leaveL, int thread) {
        leaveListener = leaveL;
        setPropInt("LEAVE_SDK_CALLER_THREAD", thread);
    }

    @Override
    public void setOrderListener(OnOrderCheckListener  orderL, int thread) {
        // The order listener and its thread code go to every registered sub-SDK first. A sub-SDK
        // that reports through its own checkOrderDone therefore reaches the same listener.
        for(String key : sdkInstMap.keySet()){
            SdkBase sdkBase = sdkInstMap.get(key);
            sdkBase.setOrderListener(orderL, thread);
        }
        orderListener = orderL;
        setPropInt("ORDER_CALLER_THREAD", thread);
    }

    @Override
    public void setContinueListener(OnContinueListener  continueL, int thread) {
        continueListener = continueL;
        setPropInt("CONTINUE_CALLER_THREAD", thread);
    }

    @Override
    public void setExitListener(OnExitListener  exitL, int thread) {
        exitViewListener = exitL;
        setPropInt("EXIT_CALLER_THREAD", thread);
    }

    abstract public String getLoginSession();

    abstract public String getLoginUid();

    @Override
    public void ntLogin() {
        // The cast needs an Activity context. login runs on the UI thread whichever thread calls
        // this.
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                login();
            }
        });
    }

    public void loginDone(final int code) {
        // LOGIN_CHANNEL is stored before delivery, so the listener can read it during the
        // callback.
        setPropStr("LOGIN_CHANNEL", this.getChannel());
        // These asserts only run when the VM has assertions enabled; otherwise the listener and
        // thread checks are skipped.
        assert loginListener != null : "OnLoginDoneListener not set";
        assert uiThreadId == Thread.currentThread().getId() : "loginDone function can only by execute in UI thread";
        // An unset thread code defaults to UI delivery. In that case the listener runs inline on
        // the calling thread.
        if (getPropInt("LOGIN_CALLER_THREAD", ConstProp.LISTENER_CB_UI) == ConstProp.LISTENER_CB_GL) {
            runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "loginDone : current thread:" + Thread.currentThread().getId());
                    loginListener.loginDone(code);
                }
            });
        }
        else {
            Log.i(TAG, "loginDone : current thread:" + Thread.currentThread().getId());
            // In the UI branch a missing listener is only logged, and the result is dropped.
            if (loginListener == null){
                Log.i(TAG, "this loginListener null");
            }
            else {
                loginListener.loginDone(code);
            }
        }
    }

    /**
     * Hooks a subclass overrides. ntGameLoginSuccess calls queryInventory and ntConsume calls
     * consume; both are empty here.
     */
    protected void queryInventory() {}

    protected void consume(OrderInfo order) {}

    @Override
    public void ntCheckOrder(final OrderInfo order) {
        // Checks run on the UI thread in a fixed order: unknown product, repeated id, empty id,
        // over-long id. Each failure reports through checkOrderDone and returns; only after all
        // pass is the id recorded and the order routed to a pay channel.
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (!OrderInfo.hasProduct(order.getProductId())) {
                    // Status 7 marks an unknown product, and the reason text embeds the product
                    // id.
                    order.setOrderStatus(7);
                    order.setOrderErrReason("道具编号 " + order.getProductId() + " 不存在");
                    checkOrderDone(order);
                    return;
                }
                // A repeat is reported with its status untouched, so the listener sees whatever
                // status the caller set.
                if (payHisMap.containsKey(order.getOrderId())) {
                    Log.e(TAG, "repeated orderId");
                    checkOrderDone(order);
                    return;
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
                // A null id also ends here. The repeat check before it finds no stored null key,
                // and isEmpty treats null as empty.
                if(TextUtils.isEmpty(order.getOrderId())) {
                    order.setOrderStatus(8);
                    order.setOrderErrReason("订单号为空");
                    checkOrderDone(order);
                    return;
                }
                if(!isValidOrderId(order.getOrderId())) {
                    // Status 8 covers both an empty id and one longer than isValidOrderId allows.
                    // For example, a 65-character id fails while a 64-character one passes.
                    order.setOrderStatus(8);
                    order.setOrderErrReason("订单号超长");
                    checkOrderDone(order);
                    return;
                }
                // Only an id that passed the checks counts as seen.
                payHisMap.put(order.getOrderId(), sdf.format(new Date()));
                // 根据支付渠道调用相应支付sdk进行扣款
                String payChannel = order.getPayChannel();
                // An order without a pay channel is charged by this instance.
                if (TextUtils.isEmpty(payChannel)) {
                    payChannel = getChannel();
                    Log.w(TAG, "payChannel is null, use channel: " + payChannel);
                }
                Log.i(TAG, "try ntCheckOrder, pid=" + order.getProductId() + ", payChannel=" + payChannel + ", orderId=" + order.getOrderId());
                // This instance's own channel calls its own checkOrder. Another channel goes to
                // the sub-SDK registered under it, falling back to this instance when none is.
                if (payChannel.equals(getChannel())) {
                    checkOrder(order);
                    return;
                }
                SdkBase sdkBase = sdkInstMap.get(payChannel);
                if(sdkBase == null) {
                    Log.w(TAG, "payChannel SdkBase is null, use channel: " + getChannel());
                    checkOrder(order);
                    return;
                }
                sdkBase.checkOrder(order);
            }
        });
    }

    /**
     * Picks the channel to pay with from the products' per-channel ids. With exactly one sub-SDK,
     * its key wins if sdkPids has an entry for it, else the login channel. Otherwise the SIM-based
     * channel wins only if both a sub-SDK and a non-empty pid exist for it.
     */
    public String choosePayChannel(Map<String,String> sdkPids) {
        String imsiChannel;
        // Null or empty pids give the login channel before any sub-SDK is looked at.
        if (sdkPids == null || sdkPids.size() == 0) {
            Log.i(TAG,"sdkPids is null, use login channel: " + getChannel());
            return getChannel();
        }
        if (sdkInstMap.size() == 1) {
            // With one sub-SDK the SIM is not consulted. For key "a", sdkPids {"a":"p1"} returns
            // "a", while sdkPids {"b":"p2"} returns the login channel.
            imsiChannel = sdkInstMap.keySet().iterator().next();
            String sdkPid = sdkPids.get(imsiChannel);
            if (sdkPid != null) {
                Log.i(TAG, "single paySdk, choose channel: " + imsiChannel);
            } else {
                Log.i(TAG, "single paySdk, use login channel: " + getChannel());
                imsiChannel = getChannel();
            }
            return imsiChannel;
        }
        // several pay sdks: pick the one matching the SIM operator
        imsiChannel = getChannelByImsi();
        Log.i(TAG, "mutli sdkPids, try imsiChannel: " + imsiChannel);
        // Zero sub-SDKs also reach this path. getChannelByImsi never returns empty, so the lookup
        // below finds nothing and the login channel is returned.
        if (TextUtils.isEmpty(imsiChannel)) {
            Log.i(TAG,"imsiChannel is null, use login channel: " + getChannel());
            return getChannel();
        }
        SdkBase sdkBase = sdkInstMap.get(imsiChannel);
        // When no sub-SDK is registered as "mm_10086", the key "g_10086" is tried instead, and the
        // pid is then read under that second key.
        if (sdkBase == null && "mm_10086".equals(imsiChannel)) {
            imsiChannel = "g_10086";
            sdkBase = sdkInstMap.get(imsiChannel);
        }
        String sdkPid = sdkPids.get(imsiChannel);
        // Both a registered sub-SDK and a non-empty pid are needed. For example, a SIM mapped to
        // "wo_app", with sdkPids {"wo_app":"p1"} and that sub-SDK registered, returns "wo_app".
        if(sdkBase == null || TextUtils.isEmpty(sdkPid)) {
            Log.i(TAG, "mutli paySdk, use login channel: " + getChannel());
            return getChannel();
        } else {
            Log.i(TAG, "mutli paySdk, choose channel: " + imsiChannel);
        }
        return imsiChannel;
    }

    @Override
    public String getChannelByImsi() {
        // Matches the SIM subscriber id by prefix against fixed channel names; a null id or any
        // other prefix gives "CHANNEL_UNKNOW". getSubscriberId requires the phone-state
        // permission.
        TelephonyManager telephonyManager = (TelephonyManager) myCtx.getSystemService(Context.TELEPHONY_SERVICE);
        String IMSI = telephonyManager.getSubscriberId();
        if (IMSI == null) {
            return "CHANNEL_UNKNOW";
        }
        if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")) {
            return "mm_10086";
        }
        if (IMSI.startsWith("46001")) {
            return "wo_app";
        }
        if (IMSI.startsWith("46003")) {
            return "play_telecom";
        }
        return "CHANNEL_UNKNOW";
    }

    /**
     * UI hook for the floating button, empty by default. ntSetFloatBtnVisible calls it on the UI
     * thread.
     */
    public void setFloatBtnVisible(boolean v) {}

    @Override
    public void ntSetFloatBtnVisible(final boolean v) {
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setFloatBtnVisible(v);
            }
        });
    }

    public void checkOrderDone(final OrderInfo oi) {
        // Delivery follows ORDER_CALLER_THREAD. With UI delivery the listener runs inline, so this
        // must be called on the UI thread, as ntCheckOrder does.
        assert orderListener != null : "OnOrderCheckListener not set";
        assert uiThreadId == Thread.currentThread().getId() : "checkOrderDone function can only by execute in UI thread";
        if (getPropInt("ORDER_CALLER_THREAD", ConstProp.LISTENER_CB_UI) == ConstProp.LISTENER_CB_GL) {
            runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    orderListener.orderCheckDone(oi);
                }
            });
        }
        else {
            orderListener.orderCheckDone(oi);
        }
    }

    @Override
    public void setDebugMode(boolean v) {}

    @Override
    public void ntLogout() {
        // Logout runs on the UI thread, and the subclass reports through logoutDone.
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                logout();
            }
        });
    }

    public void logoutDone(final int code) {
        // As with loginDone, an unset LOGOUT_CALLER_THREAD means inline delivery on the calling
        // thread.
        assert logoutListener  != null : "OnLogoutDoneListener not set";
        assert uiThreadId == Thread.currentThread().getId() : "logoutDone function can only by execute in UI thread";
        if (getPropInt("LOGOUT_CALLER_THREAD", ConstProp.LISTENER_CB_UI) == ConstProp.LISTENER_CB_GL) {
            runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    logoutListener.logoutDone(code);
                }
            });
        }
        else {
            logoutListener.logoutDone(code);
        }
    }

    public void continueDone() {
        // Continue, exit and leave results are silently skipped when no listener is set, unlike
        // login and logout.
        if (continueListener!=null){
            assert uiThreadId == Thread.currentThread().getId() : "continueDone function can only by execute in UI thread";
            if (getPropInt("CONTINUE_CALLER_THREAD", ConstProp.LISTENER_CB_UI) == ConstProp.LISTENER_CB_GL) {
                runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        continueListener.continueGame();
                    }
                });
            }
            else {
                continueListener.continueGame();
            }
        }
    }

    public void exitDone() {
        if (exitViewListener != null) {
            assert uiThreadId == Thread.currentThread().getId() : "exitDone function can only by execute in UI thread";
            // GL delivery waits in the queue while no surface exists, so exitApp can run only
            // after a later surfaceChanged.
            if (getPropInt("EXIT_CALLER_THREAD", ConstProp.LISTENER_CB_UI) == ConstProp.LISTENER_CB_GL) {
                runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        exitViewListener.exitApp();
                    }
                });
            }
            else {
                exitViewListener.exitApp();
            }
        }
    }

    public void leaveSdk(final int code) {
        if (leaveListener!=null){
            assert uiThreadId == Thread.currentThread().getId() : "leaveSdk function can only by execute in UI thread";
            // Same thread choice as the other result methods, keyed by LEAVE_SDK_CALLER_THREAD.
            if (getPropInt("LEAVE_SDK_CALLER_THREAD", ConstProp.LISTENER_CB_UI) == ConstProp.LISTENER_CB_GL) {
                runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, "leave sdk : current thread:" + Thread.currentThread().getId());
                        leaveListener.leaveSdk(code);
                    }
                });
            }
            else {
                Log.i(TAG, "leave sdk : current thread:" + Thread.currentThread().getId());
                leaveListener.leaveSdk(code);
            }
        }
    }

    @Override
    public void exit() {
        // Exit only clears state through resetFields. A subclass overriding resetFields must call
        // super to keep this clearing.
        resetFields();
    }

    /**
     * Clears this instance, then resets each sub-SDK and empties the map. Afterwards myCtx is
     * null, so setCtx must run before any nt* method, and ntInit will run again because hasInit is
     * false.
     */
    protected void resetFields() {
        hasInit = false;
        isSurfaceViewValid = false;
        uiThreadId = 0;
        myCtx = null;
        loginListener = null;
        orderListener = null;
        logoutListener = null;
        leaveListener = null;
        continueListener = null;
        exitViewListener = null;
        glView = null;
        if (runnableQueue != null) {
            runnableQueue.clear();
        }
        if (propDict != null) {
            propDict.clear();
        }
        if (userInfoDict != null) {
            userInfoDict.clear();
        }
        if (payHisMap != null) {
            payHisMap.clear();
        }
        if (sdkInstMap != null) {
            for (String key : sdkInstMap.keySet()) {
                sdkInstMap.get(key).resetFields();
            }
            sdkInstMap.clear();
        }
    }

    /**
     * The default has no exit view and returns false. ntOpenExitView calls it only when
     * FEATURE_EXIT_VIEW is non-zero.
     */
    public boolean openExitView() {
        return false;
    }


    @Override
    public void ntOpenManager() {
        // The manager view is opened by the subclass's openManager on the UI thread.
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openManager();
            }
        });
    }

    abstract public void openManager();

    public void openPauseView() {}

    @Override
    public void ntOpenPauseView() {
        // The pause view is an empty hook unless a subclass overrides it.
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                openPauseView();
            }
        });
    }

    /**
     * Falls back to "unknown_device" only when DEVICE_ID is absent; an empty stored value is
     * returned as is.
     */
    public String getDeviceId() {
        String deviceId = getPropStr("DEVICE_ID");
       if(deviceId == null){
            deviceId = "unknown_device";
        }
        return deviceId;
    }

    @Override
    public String getPropStr(String prop) {
        if (prop.equals("FULL_UIN") && propDict.containsKey("UIN")) {
            return propDict.get("UIN") + "@" + getPlatform() + "." + getChannel() + ".win.163.com";
        }
        if (propDict.containsKey(prop)) {
            return propDict.get(prop);
        }
        return null;
    }

    @Override
    public void setPropStr(String prop, String val) {
        // A null value deletes the key, and getPropStr then returns null.
        if (val == null) {
            propDict.remove(prop);
        }
        else {
            propDict.put(prop, val);
        }
    }

    @Override
    public int getPropInt(String prop, int defaultVal) {
        // Parses the stored string; an absent key or any parse failure gives the default. For
        // example, "12" gives 12 and "abc" gives defaultVal.
        String val = getPropStr(prop);
        if (val != null) {
            try {
                defaultVal = Integer.parseInt(val);
            } catch(Exception e) {
            }
        }
        return defaultVal;
    }

    @Override
    public void setPropInt(String prop, int val) { propDict.put(prop, Integer.toString(val)); }

    @Override
    public boolean hasFeature(String feature) {
        // Any non-zero integer turns a feature on; "0", an absent key or a non-number leave it
        // off.
        int val = getPropInt(feature, 0);
        return val != 0;
    }

    public void resetCommonProp() {
        // Returns to logged-out state: LOGIN_STAT is set to not logged in, and UIN and SESSION are
        // removed, so FULL_UIN also stops being computed.
        setPropInt("LOGIN_STAT", ConstProp.E_LS_NOT_LOGIN);
        setPropStr("UIN", null);
        setPropStr("SESSION", null);
    }

    @Override
    public boolean hasLogin() {
        // Only E_LS_LOGIN_OK counts as logged in; an unset stat defaults to not logged in.
        int val = getPropInt("LOGIN_STAT", ConstProp.E_LS_NOT_LOGIN);
        return val == ConstProp.E_LS_LOGIN_OK;
    }

    /**
     * Writes the same LOGIN_STAT property that hasLogin reads.
     */
    public void setLoginStat(int stat) { setPropInt("LOGIN_STAT", stat); }

    protected GLSurfaceView getGlView() {
        return glView;
    }

    @Override
    public void setGlView(GLSurfaceView glView) {
        // Sub-SDKs get the same view first. This instance then registers itself as a surface
        // callback, so surface events drive runOnGLThread's queue.
        for(String key : sdkInstMap.keySet()){
            SdkBase sdkBase = sdkInstMap.get(key);
            sdkBase.setGlView(glView);
        }
        this.glView = glView;
        this.glView.getHolder().addCallback(this);
    }

    @Override
    public String getAppChannel() {
        // APP_CHANNEL comes from the config or from the fallback in setCtx.
        Log.d(TAG, "APP_CHANNEL:" + getPropStr("APP_CHANNEL"));
        return getPropStr("APP_CHANNEL");
    }

    @Override
    public String getPayChannel() {
        // Joins the sub-SDK channels with "+", giving "a+b" for two, in map order. The result is
        // empty when none are registered, and this instance's own channel is not included.
        StringBuilder sb = new StringBuilder();
        for(String key : sdkInstMap.keySet()){
            SdkBase sdkBase = sdkInstMap.get(key);
            if (sb.length() > 0) { sb.append("+"); }
            sb.append(sdkBase.getChannel());
        }
        return sb.toString();
    }

    @Override
    public String getPayChannelByPid(String pid) {
        // An unknown product id gives "". Otherwise the channel comes from a new OrderInfo built
        // for that id.
        if (!OrderInfo.hasProduct(pid)) { return ""; }
        OrderInfo oi = new OrderInfo(pid);
        return oi.getPayChannel();
    }

    @Override
    public String getPlatform() {
        // Platform code used inside FULL_UIN.
        return "ad";
    }

    @Override
    public void ntOpenExitView() {
        // Unless FEATURE_EXIT_VIEW holds a non-zero int, nothing happens and no result is
        // reported.
        if (hasFeature("FEATURE_EXIT_VIEW")) {
            Activity act = (Activity)myCtx;
            act.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    openExitView();
                }
            });
        }
    }

    @Override
    public void handleOnStart() {
        // Lifecycle events reach the sub-SDKs first, then this instance's own hook. The same order
        // holds for pause, stop, resume, restart, activity result and window focus.
        for(String key : sdkInstMap.keySet()){
            SdkBase sdkBase = sdkInstMap.get(key);
            sdkBase.sdkOnStart();
        }
        sdkOnStart();
    }

    /**
     * Empty lifecycle hook a subclass overrides; handleOnStart calls it after the sub-SDKs.
     */
    public void sdkOnStart() {}

    @Override
    public void handleOnPause() {
        for(String key : sdkInstMap.keySet()){
            SdkBase sdkBase = sdkInstMap.get(key);
            sdkBase.sdkOnPause();
        }
        sdkOnPause();
    }

    public void sdkOnPause() {}

    @Override
    public void handleOnStop() {
        for(String key : sdkInstMap.keySet()){
            SdkBase sdkBase = sdkInstMap.get(key);
            sdkBase.sdkOnStop();
        }
        sdkOnStop();
    }

    public void sdkOnStop() {}

    @Override
    public void handleOnResume() {
        for(String key : sdkInstMap.keySet()) {
            SdkBase sdkBase = sdkInstMap.get(key);
            sdkBase.sdkOnResume();
        }
        sdkOnResume();
    }

    public void sdkOnResume() {}

    @Override
    public void handleOnRestart() {
        for(String key : sdkInstMap.keySet()){
            SdkBase sdkBase = sdkInstMap.get(key);
            sdkBase.sdkOnRestart();
        }
        sdkOnRestart();
    }

    public void sdkOnRestart() {}

    @Override
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        for(String key : sdkInstMap.keySet()){
            SdkBase sdkBase = sdkInstMap.get(key);
            sdkBase.sdkOnActivityResult(requestCode, resultCode, data);
        }
        sdkOnActivityResult(requestCode, resultCode, data);
    }

    public void sdkOnActivityResult(int requestCode, int resultCode, Intent data) {}

    /**
     * Test-and-set: the first call sets hasInit and returns false, and every later call returns
     * true until resetFields clears the flag.
     */
    protected boolean hasInitAlready() { return hasInit ? true : !(hasInit = true); }

    @Override
    public void ntInit(final OnFinishInitListener f) {
        // A second ntInit returns without calling the listener at all.
        if(hasInitAlready()){
            Log.i(TAG, "ntInit already");
            return;
        }
        initAllSdk(0, f);
    }

    private void initAllSdk(final int index, final OnFinishInitListener f){
        // Base case: once every sub-SDK has reported OK, the debug flag is applied to this
        // instance, and its own init gets the caller's listener.
        if(index >= sdkInstMap.size()){
            // DEBUG_MODE is one of the asset config keys. Any value other than DEBUG_MODE_TRUE, or
            // no value, turns debug off.
            int debugMode = getPropInt("DEBUG_MODE", ConstProp.DEBUG_MODE_FALSE);
            if (ConstProp.DEBUG_MODE_TRUE == debugMode) {
                setDebugMode(true);
            } else {
                setDebugMode(false);
            }
            init(f);
            return;
        }
        // Init runs one sub-SDK at a time: the next index starts only when the previous one
        // reports OK. Order follows the HashMap key order, so it is not the order the sdks
        // were added.
        final SdkBase sdkBase = sdkInstMap.get(sdkInstMap.keySet().toArray()[index]);
        // Each sub-SDK gets the same debug flag as this instance before its init.
        int debugMode = getPropInt("DEBUG_MODE", ConstProp.DEBUG_MODE_FALSE);
        if (ConstProp.DEBUG_MODE_TRUE == debugMode) {
            sdkBase.setDebugMode(true);
        } else {
            sdkBase.setDebugMode(false);
        }
        // The next index starts only from inside this callback. A sub-SDK that never calls
        // finishInit therefore stalls the chain, and the caller never hears back.
        sdkBase.init(new OnFinishInitListener() {
            @Override
            public void finishInit(int code) {
                if (OnFinishInitListener.OK == code) {
                    initAllSdk(1+index, f);
                } else {
                    // A failed sub-SDK stops the chain and reports FAILED to the caller; this
                    // instance's own init is never called, and the remaining sub-SDKs are skipped.
                    f.finishInit(OnFinishInitListener.FAILED);
                }
            }
        });
    }

    /**
     * A subclass must call f.finishInit when init ends, because both the sub-SDK chain and the
     * caller's listener wait on it.
     */
    public abstract void init(OnFinishInitListener f);

    public abstract void login();

    public abstract void logout();

    @Override
    public void setUserInfo(String prop,String val) { setPropStr(prop, val); }

    @Override
    public String getUserInfo(String prop) { return getPropStr(prop); }

    @Override
    public abstract String getChannel();

    /**
     * Called on the UI thread after ntCheckOrder's checks pass; the subclass reports through
     * checkOrderDone.
     */
    public abstract void checkOrder(OrderInfo order);

    @Override
    public void ntUpLoadUserInfo() {
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                upLoadUserInfo();
            }
        });
    }

    /**
     * Called on the UI thread by ntUpLoadUserInfo.
     */
    public abstract void upLoadUserInfo();

    /**
     * Optional hooks such as this one are empty by default and are reached through the matching
     * nt* method on the UI thread.
     */
    public void antiAddiction(String accessToken){}

    @Override
    public void ntAntiAddiction(final String accessToken) {
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                antiAddiction(accessToken);
            }
        });
    }

    public void doSdkRealNameRegister(){};

    @Override
    public void ntDoSdkRealNameRegister() {
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doSdkRealNameRegister();
            }
        });
    }

    public void guestBind(){}

    @Override
    public void ntGuestBind() {
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                guestBind();
            }
        });
    }

    @Override
    public void setQueryFriendListener(QueryFriendListener listener, int thread) {
        // The friend listener and its thread code are forwarded to sub-SDKs, as the rank and share
        // listeners are below.
        for(String key : sdkInstMap.keySet()){
            SdkBase sdkBase = sdkInstMap.get(key);
            sdkBase.setQueryFriendListener(listener, thread);
        }
        friendListener = listener;
        setPropInt("FRIEND_CALLER_THREAD", thread);
    }

    public void applyFriend(String accountId) {}

    @Override
    public void ntApplyFriend(final String accountId) {
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyFriend(accountId);
            }
        });
    }

    public void applyFriendFinished (final boolean result) {
        // Unlike loginDone, the UI branch posts through runOnUiThread, so friend results can be
        // reported from any thread. The listener runs later or immediately depending on whether
        // the caller is already on the UI thread.
        assert friendListener != null : "QueryFriendListener not set";
        if (getPropInt("FRIEND_CALLER_THREAD", ConstProp.LISTENER_CB_UI) == ConstProp.LISTENER_CB_GL) {
            runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onQueryFriendListFinished, current thread=" + Thread.currentThread().getId());
                    friendListener.onApplyFriendFinished(result);
                }
            });
        }
        else {
            Activity act = (Activity)myCtx;
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onQueryFriendListFinished, current thread=" + Thread.currentThread().getId());
                    friendListener.onApplyFriendFinished(result);
                }
            });
        }
    }

    public void queryFriendList() {}

    @Override
    public void ntQueryFriendList() {
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                queryFriendList();
            }
        });
    }

    @Override
    public void ntQueryFriendListInGame() {
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                queryFriendListInGame();
            }
        });
    }

    public void queryFriendListInGame() {}

    /**
     * Same delivery as applyFriendFinished, keyed by FRIEND_CALLER_THREAD.
     */
    public void queryFriendListInGameFinished (final List<AccountInfo> friends) {
        assert friendListener != null : "QueryFriendListener not set";
        if (getPropInt("FRIEND_CALLER_THREAD", ConstProp.LISTENER_CB_UI) == ConstProp.LISTENER_CB_GL) {
            runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onQueryFriendListInGameFinished, current thread=" + Thread.currentThread().getId());
                    friendListener.onQueryFriendListInGameFinished(friends);
                }
            });
        }
        else {
            Activity act = (Activity)myCtx;
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onQueryFriendListInGameFinished, current thread=" + Thread.currentThread().getId());
                    friendListener.onQueryFriendListInGameFinished(friends);
                }
            });
        }
    }

    /**
     * Same delivery as applyFriendFinished; the friend list is passed through unchanged.
     */
    public void queryFriendListFinished (final List<AccountInfo> friends) {
        assert friendListener != null : "QueryFriendListener not set";
        if (getPropInt("FRIEND_CALLER_THREAD", ConstProp.LISTENER_CB_UI) == ConstProp.LISTENER_CB_GL) {
            runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onQueryFriendListFinished, current thread=" + Thread.currentThread().getId());
                    friendListener.onQueryFriendListFinished(friends);
                }
            });
        }
        else {
            Activity act = (Activity)myCtx;
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onQueryFriendListFinished, current thread=" + Thread.currentThread().getId());
                    friendListener.onQueryFriendListFinished(friends);
                }
            });
        }
    }

    public void queryAvailablesInvitees() {}

    @Override
    public void ntQueryAvailablesInvitees() {
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                queryAvailablesInvitees();
            }
        });
    }

    public void queryAvailablesInviteesFinished (final List<AccountInfo> friends) {
        // Invitee results reuse the friend listener and FRIEND_CALLER_THREAD.
        assert friendListener != null : "QueryFriendListener not set";
        if (getPropInt("FRIEND_CALLER_THREAD", ConstProp.LISTENER_CB_UI) == ConstProp.LISTENER_CB_GL) {
            runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onQueryAvailablesInviteesFinished, current thread=" + Thread.currentThread().getId());
                    friendListener.onQueryAvailablesInviteesFinished(friends);
                }
            });
        }
        else {
            Activity act = (Activity)myCtx;
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onQueryAvailablesInviteesFinished, current thread=" + Thread.currentThread().getId());
                    friendListener.onQueryAvailablesInviteesFinished(friends);
                }
            });
        }
    }

    public void queryMyAccount() {}

    @Override
    public void ntQueryMyAccount() {
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                queryMyAccount();
            }
        });
    }

    public void queryMyAccountFinished(final AccountInfo account) {
        // The account result reuses the friend listener and its thread code.
        assert friendListener != null : "QueryFriendListener not set";
        if (getPropInt("FRIEND_CALLER_THREAD", ConstProp.LISTENER_CB_UI) == ConstProp.LISTENER_CB_GL) {
            runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onQueryMyAccountFinished, current thread=" + Thread.currentThread().getId());
                    friendListener.onQueryMyAccountFinished(account);
                }
            });
        }
        else {
            Activity act = (Activity)myCtx;
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onQueryMyAccountFinished, current thread=" + Thread.currentThread().getId());
                    friendListener.onQueryMyAccountFinished(account);
                }
            });
        }
    }

    @Override
    public void setQueryRankListener(QueryRankListener listener, int thread) {
        for(String key : sdkInstMap.keySet()){
            SdkBase sdkBase = sdkInstMap.get(key);
            sdkBase.setQueryRankListener(listener, thread);
        }
        rankListener = listener;
        setPropInt("RANK_CALLER_THREAD", thread);
    }

    public void queryRank(QueryRankInfo queryRank) {}

    @Override
    public void ntQueryRank(final QueryRankInfo queryRank) {
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                queryRank(queryRank);
            }
        });
    }

    public void queryRankFinished(final List<AccountInfo> rank) {
        // Rank results follow RANK_CALLER_THREAD, with the same UI posting as the friend results.
        assert rankListener != null : "QueryRankListener not set";
        if (getPropInt("RANK_CALLER_THREAD", ConstProp.LISTENER_CB_UI) == ConstProp.LISTENER_CB_GL) {
            runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "queryRankFinished, current thread=" + Thread.currentThread().getId());
                    rankListener.onQueryRankFinished(rank);
                }
            });
        }
        else {
            Activity act = (Activity)myCtx;
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "queryRankFinished, current thread=" + Thread.currentThread().getId());
                    rankListener.onQueryRankFinished(rank);
                }
            });
        }
    }

    public void updateRank(String rankType, double score) {}

    @Override
    public void ntUpdateRank(final String rankType, final double score) {
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateRank(rankType, score);
            }
        });
    }

    @Override
    public int getAuthType() {
        // Default auth type; a subclass with another auth flow overrides it.
        return ConstProp.AUTH_NATIVE;
    }

    public void share(ShareInfo shareInfo) {}

    public boolean isValidOrderId(String orderId) {
        // Length limit applied by ntCheckOrder: 64 characters pass and 65 fail. An override
        // changes which ids get status 8.
        return orderId.length() <= 64;
    }

    @Override
    public void ntShare(final ShareInfo shareInfo) {
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                share(shareInfo);
            }
        });
    }

    public void shareFinished(final boolean result) {
        // shareListener is only set through setShareListener. SHARE_CALLER_THREAD picks the
        // thread, as for friend results.
        assert shareListener != null : "shareListener not set";
        if (getPropInt("SHARE_CALLER_THREAD", ConstProp.LISTENER_CB_UI) == ConstProp.LISTENER_CB_GL) {
            runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "shareFinished, current thread=" + Thread.currentThread().getId());
                    shareListener.onShareFinished(result);
                }
            });
        }
        else {
            Activity act = (Activity)myCtx;
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "shareFinished, current thread=" + Thread.currentThread().getId());
                    shareListener.onShareFinished(result);
                }
            });
        }
    }

    @Override
    public void setShareListener(OnShareListener listener, int thread) {
        for(String key : sdkInstMap.keySet()){
            SdkBase sdkBase = sdkInstMap.get(key);
            sdkBase.setShareListener(listener, thread);
            // The thread code is also written into each sub-SDK directly, after its own
            // setShareListener has run.
            sdkBase.setPropInt("SHARE_CALLER_THREAD", thread);
        }
        shareListener = listener;
        setPropInt("SHARE_CALLER_THREAD", thread);
    }

    @Override
    public void ntGameLoginSuccess() {
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After game login, every sub-SDK and then this instance query inventory on the UI
                // thread; those hooks are empty unless overridden.
                for (String key : sdkInstMap.keySet()) {
                    SdkBase sdkBase = sdkInstMap.get(key);
                    sdkBase.queryInventory();
                }
                queryInventory();
            }
        });
    }

    /**
     * 订单成功后消耗订单
     */
    @Override
    public void ntConsume(final OrderInfo order) {
        // Routing mirrors ntCheckOrder without its checks: the own channel consumes here, and
        // another channel goes to its sub-SDK.
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 根据支付渠道调用相应支付sdk消耗订单
                String payChannel = order.getPayChannel();
                // Like ntCheckOrder, an empty pay channel, or one with no sub-SDK registered, is
                // consumed on this instance.
                if (TextUtils.isEmpty(payChannel)) {
                    payChannel = getChannel();
                }
                if (payChannel.equals(getChannel())) {
                    consume(order);
                    return;
                }
                SdkBase sdkBase = sdkInstMap.get(payChannel);
                if(sdkBase != null) {
                    sdkBase.consume(order);
                } else {
                    Log.e(TAG, "ntConsume: payChannel SdkBase is null, use channel: " + getChannel());
                    consume(order);
                }
            }
        });
    }

    @Override
    public void ntShowDaren() {
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showDaren();
            }
        });
    }

    public void showDaren() {}

    @Override
    public void ntIsDarenUpdated() {
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isDarenUpdated();
            }
        });
    }

    public void isDarenUpdated() {}

    public void isDarenUpdatedFinished(final boolean result) {
        // Uses the friend listener and FRIEND_CALLER_THREAD rather than a listener of its own.
        assert friendListener != null : "QueryFriendListener not set";
        if (getPropInt("FRIEND_CALLER_THREAD", ConstProp.LISTENER_CB_UI) == ConstProp.LISTENER_CB_GL) {
            runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "isDarenUpdateFinished, current thread=" + Thread.currentThread().getId());
                    friendListener.onIsDarenUpdated(result);
                }
            });
        }
        else {
            Activity act = (Activity)myCtx;
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "isDarenUpdateFinished, current thread=" + Thread.currentThread().getId());
                    friendListener.onIsDarenUpdated(result);
                }
            });
        }
    }

    @Override
    public void handleOnWindowFocusChanged(boolean hasFocus) {
        // Focus changes reach the sub-SDKs before this instance's hook.
        for(String key : sdkInstMap.keySet()){
            SdkBase sdkBase = sdkInstMap.get(key);
            sdkBase.sdkOnWindowFocusChanged(hasFocus);
        }
        sdkOnWindowFocusChanged(hasFocus);
    }

    public void sdkOnWindowFocusChanged(boolean hasFocus) {}

    @Override
    public void ntMoreGame() {
        // The more-games view is an empty hook run on the UI thread.
        Activity act = (Activity)myCtx;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                moreGame();
            }
        });
    }

    public void moreGame() {}

    @Override
    public String getSDKVersion() {
        return "";
    }
}
