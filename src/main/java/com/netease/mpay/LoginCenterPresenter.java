/*
 * Runs the signed-in user's login center screen. afterCreate finishes with result 0 when the auth
 * callback or app id is missing, or when the default account isn't set to auto-login and keep;
 * otherwise it lays out a guest or regular page. initViews fills a three-column grid of ToolItems
 * bound by ToolItemBinder, each with a ToolEntryAction or BindLoginAction, and for regular users
 * shows cached points or starts PointsLevelTask. Child pages come back through
 * handleActivityResult, which refreshes the grid, finishes, or handles a guest binding, depending
 * on the request code. Per-entry new flags and a pending flag live in the DarenInfo kept by
 * AccountStore.
 */
package com.netease.mpay;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.mpay.widget.AlertDialogBuilder;
import com.netease.mpay.widget.ListViewAdapter;
import com.netease.mpay.widget.R;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class LoginCenterPresenter extends BaseLoginPage {
    String appId;
    MpayConfig config;
    AuthenticationCallback authCallback;
    SavedAccount account;
    SdkConfig sdkConfig;
    /**
     * Read from intent extra 1. It picks the guest layouts, drops the task and invite entries and
     * adds a bind entry.
     */
    boolean guest;
    Resources resources;
    AdapterView listView;
    AccountStore accountStore;
    /**
     * Index of the first grid item in the bottom row, computed in buildToolItems and read by
     * ToolItemBinder.
     */
    int lastRowStart;
    /**
     * Cached result of the last PointsLevelTask, so initViews can redraw after a configuration
     * change without fetching again; both this and vipIconUrl must be non-null to be reused.
     */
    String pointsScore;
    String vipIconUrl;

    public LoginCenterPresenter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        activity.setTheme(R.style.NeteaseMpay_AppTheme);
    }

    @Override
    public boolean createOptionsMenu(Menu menu) {
        MenuInflater inflater = activity.getMenuInflater();
        inflater.inflate(R.menu.netease_mpay__user_center_menu, menu);
        return true;
    }

    @Override
    public boolean handleOptionsItem(MenuItem item) {
        boolean ret = true;
        if (item.getItemId() == android.R.id.home) {
            finishActivity();
        } else if (item.getItemId() == R.id.netease_mpay__points_rule) {
            // Type 1 has no type name and prefetches no URL, so a fresh action can be clicked at
            // once with no view.
            new ToolEntryAction(this, 1).onClick(null);
        } else {
            ret = super.handleOptionsItem(item);
        }
        return ret;
    }

    @Override
    public boolean handleBackPressed() {
        clearPendingFlag();
        return super.handleBackPressed();
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        super.afterCreate(savedInstanceState);
        resources = activity.getResources();
        super.setupActionBar(resources.getString(R.string.netease_mpay__login_points_title));
        accountStore = new AccountStore(activity);

        Intent intent = activity.getIntent();
        // Extra 9 is a key into MpayApi.sAuthenticationCallbacks; -1 means no key was passed,
        // which leaves the callback null.
        long cookie = intent.getLongExtra("9", -1);
        authCallback = cookie == -1 ? null : (AuthenticationCallback) MpayApi.sAuthenticationCallbacks.get(cookie);
        appId = intent.getStringExtra("0");

        if (authCallback == null || appId == null) {
            finishWithResult(0);
            return;
        }

        config = (MpayConfig)intent.getSerializableExtra("8");
        if (config != null)
            activity.setRequestedOrientation(LoginUtils.toRequestedOrientation(config.mScreenOrientation));

        accountStore = new AccountStore(activity);
        account = accountStore.loadDefaultAccount();
        if (account == null || !account.autoLogin || !account.keep) {
            // 未登录
            finishWithResult(0);
            return;
        }

        sdkConfig = accountStore.loadConfig();
        this.guest = intent.getBooleanExtra("1", false);
        activity.setContentView(guest ? R.layout.netease_mpay__login_game_points_guest : R.layout.netease_mpay__login_game_points);
        initViews();
    }

    /**
     * A null result leaves any result already set untouched; finishActivity passes null.
     */
    private void finishWithResult(Integer result) {
        clearPendingFlag();
        if (result != null)
            activity.setResult(result);
        activity.finish();
    }

    @Override
    public void handleConfigurationChanged(Configuration newConfig) {
        super.handleConfigurationChanged(newConfig);
        // Setting the content view again replaces every view, so initViews must rebind the grid
        // and the points area; the cached points keep it from fetching again.
        activity.setContentView(guest ? R.layout.netease_mpay__login_game_points_guest : R.layout.netease_mpay__login_game_points);
        initViews();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                // Request code 0 passes the child's result code straight through as this screen's
                // result.
                finishWithResult(resultCode);
                break;
            // Result 0 goes to handleBindResult, 3 shows the token-expired dialog, and any other
            // result does nothing here.
            case 1:
                // 游客绑定正式账号的返回
                if (resultCode == 0)
                    handleBindResult(data, resultCode);
                else if (resultCode == 3)
                    showTokenExpiredDialog();
                break;
            case 3:
            case 4:
            case 5:
            case 7:
                // 工具页返回后刷新列表
                ((BaseAdapter)listView.getAdapter()).notifyDataSetChanged();
            // Cases 3, 4, 5 and 7 have no break and fall into this check, so a result of 3 from
            // the gift, task, invite or game pages also finishes with 3.
            case 9:
                if (resultCode == 3)
                    finishWithResult(3);
            default:
                break;
        }
        super.handleActivityResult(requestCode, resultCode, data);
    }

    final void finishActivity() {
        this.finishWithResult(null);
    }

    final void showTokenExpiredDialog() {
        // Confirming the dialog runs LogoutDialogListener, which signs the user out and restarts
        // authentication.
        new AlertDialogBuilder(activity).showAlertDialog(
                resources.getString(R.string.netease_mpay__login_login_failed_token_expired),
                "重新登录",
                new LogoutDialogListener(this));
    }

    private void handleBindResult(Intent data, int resultCode) {
        // With no data nothing happens and the screen stays open.
        if (data != null) {
            // Extras 0 to 3 give the device id, user id, token and original guest uid for the User
            // handed to the callback.
            String deviceId = data.getStringExtra("0");
            String userId = data.getStringExtra("1");
            String token = data.getStringExtra("2");
            String originGuestUid = data.getStringExtra("3");
            if (authCallback != null)
                authCallback.onGuestBindSuccess(new User(deviceId,userId,token, 1, originGuestUid));
            this.finishWithResult(resultCode);
        }
    }

    private void initViews() {
        ((TextView)activity.findViewById(R.id.netease_mpay__login_center_username)).setText(account.accountName);

        listView = (AdapterView)activity.findViewById(R.id.netease_mpay__login_center_list);
        disableOverScroll(listView);
        ArrayList items = buildToolItems();
        setupList(listView, items);

        // Guests have no points; tapping the no-points area opens the points help page.
        if (guest)
            activity.findViewById(R.id.netease_mpay__login_center_no_point).setOnClickListener(new ToolEntryAction(this, 1));
        else {
            // When points are switched off in the SDK config, a maintenance message shows instead
            // of a score.
            if (!sdkConfig.enablePoints)
                updatePointViews(false, R.string.netease_mpay__login_points_maintain);
            else {
                View pointLayout = activity.findViewById(R.id.netease_mpay__login_center_point);
                pointLayout.setOnClickListener(new ToolEntryAction(this, 2));
                // A score cached by an earlier PointsLevelTask is reused, as happens when
                // initViews runs again after a configuration change.
                if (pointsScore != null && vipIconUrl != null)
                    showPoints(pointsScore, vipIconUrl);
                else {
                    // The loading message stays until the task's onPostExecute replaces it.
                    updatePointViews(false, R.string.netease_mpay__login_points_get_level);
                    new PointsLevelTask(this).execute();
                }
            }
        }
    }

    /**
     * Shows either the points area or the no-points area. errorRes is the no-points text and is
     * unused when hasLevel is true, where callers pass -1.
     */
    void updatePointViews(boolean hasLevel, int errorRes) {
        activity.findViewById(R.id.netease_mpay__login_center_no_point).setVisibility(hasLevel ? View.GONE : View.VISIBLE);
        activity.findViewById(R.id.netease_mpay__login_center_point).setVisibility(hasLevel ? View.VISIBLE : View.GONE);
        if (!hasLevel)
            ((TextView)activity.findViewById(R.id.netease_mpay__login_center_no_point_text)).setText(errorRes);
    }
    
    /**
     * Reads the pointsScore and vipIconUrl fields rather than its parameters, so callers set those
     * fields first; both current callers do. A score that parses as an int, such as "120", goes to
     * the score view; anything else, such as a message, goes to the error view. The VIP icon loads
     * only when a URL is cached.
     */
    void showPoints(String pointsScore, String levelIconUrl) {
        TextView pointsView = (TextView)activity.findViewById(R.id.netease_mpay__login_points_score);
        TextView errorView = (TextView)activity.findViewById(R.id.netease_mpay__login_points_score_error);
        try {
            Integer.valueOf(this.pointsScore);
            pointsView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            pointsView.setText(this.pointsScore);
        } catch (NumberFormatException e) {
            pointsView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(this.pointsScore);
        }
        if (vipIconUrl != null) {
            ImageView iconView = (ImageView)activity.findViewById(R.id.netease_mpay__login_points_vip_level_icon);
            new ImageLoadTask(this, vipIconUrl, iconView).execute();
        }
    }

    private void setupList(AdapterView listView, ArrayList items) {
        ToolItemBinder binder = new ToolItemBinder(this);
        new ListViewAdapter(activity, listView, items,
                guest ? R.layout.netease_mpay__login_center_tool_item_guest : R.layout.netease_mpay__login_center_tool_item,
                binder);
    }

    /**
     * Builds the entries in display order: gift, then task and invite for regular users, then game
     * center, then bind for guests, so guests get 3 entries and regular users 4. Each enabled
     * switch comes from the SDK config and each new badge from DarenInfo.
     */
    private ArrayList buildToolItems() {
        DarenInfo info = accountStore.loadDaren();
        ArrayList items = new ArrayList();
        ToolItem item = new ToolItem(this);

        item.nameRes = R.string.netease_mpay__login_center_gift;
        item.iconRes = R.drawable.netease_mpay__login_center_gift;
        item.enabled = sdkConfig.enableGift;
        item.showNew = info.giftNew;
        // markRead mirrors showNew, so a click saves the cleared flag only when the entry was
        // marked new.
        item.action = new ToolEntryAction(this, 3, item.showNew);
        items.add(item);

        if (!guest) {
            item = new ToolItem(this);
            item.nameRes = R.string.netease_mpay__login_center_task;
            item.iconRes = R.drawable.netease_mpay__login_center_task;
            item.enabled = sdkConfig.enableTask;
            item.showNew = info.taskNew;
            item.action = new ToolEntryAction(this, 4, item.showNew);
            items.add(item);

            item = new ToolItem(this);
            item.nameRes = R.string.netease_mpay__login_center_invite;
            item.iconRes = R.drawable.netease_mpay__login_center_invite;
            item.enabled = sdkConfig.enableInvite;
            item.showNew = info.inviteNew;
            item.action = new ToolEntryAction(this, 5, item.showNew);
            items.add(item);
        }

        item = new ToolItem(this);
        item.nameRes = R.string.netease_mpay__login_center_game;
        item.iconRes = R.drawable.netease_mpay__login_center_game;
        item.enabled = sdkConfig.enableGameCenter;
        item.showNew = info.gameCenterNew;
        item.action = new ToolEntryAction(this, 6, item.showNew);
        items.add(item);

        // 对游客状态，额外增加一个绑定正式账号的入口
        if (guest) {
            item = new ToolItem(this);
            item.nameRes = R.string.netease_mpay__login_center_bind;
            item.iconRes = R.drawable.netease_mpay__login_center_bind;
            // The bind entry keeps the ToolItem defaults: enabled and no new badge.
            item.action = new BindLoginAction(this);
            items.add(item);
        }

        // A full last row holds 3 items and a partial one holds the remainder. With 4 items the
        // remainder is 1, so lastRowStart is 3. With 3 items the remainder is 0, so it is 0 and
        // the single row is the last row.
        int validCount = items.size();
        int remainder = validCount % 3;
        lastRowStart = validCount - (remainder != 0 ? remainder : 3);
        
        return items;
    }

    /**
     * Loads DarenInfo and saves it only when enabledFlag was set, so repeated calls write nothing.
     */
    private void clearPendingFlag() {
        DarenInfo info = accountStore.loadDaren();
        if (info.enabledFlag) {
            info.enabledFlag = false;
            accountStore.saveDaren(info);
        }
    }

    /**
     * Returns before touching storage when markRead is false or the type is outside 3 to 6;
     * otherwise it clears the matching new flag and saves DarenInfo.
     */
    void clearItemNewFlag(int type, boolean markRead) {
        if (!markRead)
            return;
        if (type != 3 && type != 4 && type != 5 && type != 6)
            return; // 对不需要更新状态的，直接返回

        DarenInfo info = accountStore.loadDaren();
        switch (type) {
            case 3:
                info.giftNew = false;
                break;
            case 4:
                info.taskNew = false;
                break;
            case 5:
                info.inviteNew = false;
                break;
            case 6:
                info.gameCenterNew = false;
                break;
        }
        accountStore.saveDaren(info);
    }

    /**
     * Works through reflection. Any lookup or invoke exception is swallowed, so when a method or
     * the OVER_SCROLL_NEVER field doesn't exist the view is left as it was.
     */
    public static void disableOverScroll(View v) {
        // AbsListView禁用额外滚动
        if (v instanceof AbsListView) {
            try {
                Method m = AbsListView.class.getMethod("setEnableExcessScroll",
                         new Class[] { boolean.class });
                if (m != null)
                    m.invoke(v, new Object[] { Boolean.FALSE });
            } catch (Exception e) {
            }
        }
        // 通过OVER_SCROLL_NEVER设置禁用OVER_SCROLL
        try {
            int overScrollNever = View.class.getField("OVER_SCROLL_NEVER").getInt(null /* static field */);
            Method m = View.class.getMethod("setOverScrollMode", new Class[] { int.class });
            if (m != null)
                m.invoke(v, overScrollNever);
        } catch (Exception e) {
        }
    }
}
