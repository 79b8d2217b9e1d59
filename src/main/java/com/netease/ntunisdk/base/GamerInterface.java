/*
 * Declares the calls a game makes on a channel SDK. The game first registers result listeners
 * through the setters, then drives init, login, logout, order checks and consumption, social and
 * ranking queries, sharing and exit. Results come back through the listener types those setters
 * take, while ntInit is given its own finish listener. String and int property accessors, feature
 * and login queries, and channel and platform getters expose configuration. The handleOn methods
 * mirror the Android Activity lifecycle callbacks.
 */
package com.netease.ntunisdk.base;

import android.content.Intent;
import android.opengl.GLSurfaceView;

public interface GamerInterface {
	/**
	 * Each of the eight setters pairs a listener with an int named thread.
	 */
	void setLoginListener(OnLoginDoneListener listener, int thread);
	void setLogoutListener(OnLogoutDoneListener listener, int thread);
	void setOrderListener(OnOrderCheckListener listener, int thread);
	void setContinueListener(OnContinueListener listener, int thread);
	void setExitListener(OnExitListener listener, int thread);
	void setQueryFriendListener(QueryFriendListener listener, int thread);
	void setQueryRankListener(QueryRankListener listener, int thread);
	void setShareListener(OnShareListener listener, int thread);

	void ntInit(OnFinishInitListener listener);
	void ntLogin();
	void ntLogout();
	/**
	 * ntCheckOrder and ntConsume take an OrderInfo whose product fields were copied from the
	 * product registry when the order was built.
	 */
	void ntCheckOrder(OrderInfo order);
	void ntConsume(OrderInfo order);
	void ntGameLoginSuccess();
	void ntOpenManager();
	void ntOpenPauseView();
	void ntOpenExitView();
	void ntSetFloatBtnVisible(boolean visible);
	void ntUpLoadUserInfo();
	void ntAntiAddiction(String accessToken);
	void ntDoSdkRealNameRegister();
	void ntGuestBind();
	void ntApplyFriend(String accountId);
	void ntQueryFriendList();
	void ntQueryFriendListInGame();
	void ntQueryAvailablesInvitees();
	void ntQueryMyAccount();
	void ntQueryRank(QueryRankInfo queryRank);
	void ntUpdateRank(String rankType, double score);
	void ntShare(ShareInfo shareInfo);
	void ntShowDaren();
	void ntIsDarenUpdated();
	void ntMoreGame();
	void exit();
	void setDebugMode(boolean debug);

	/**
	 * Properties are keyed by string; only the int getter takes a default value.
	 */
	String getPropStr(String prop);
	void setPropStr(String prop, String val);
	int getPropInt(String prop, int defaultVal);
	void setPropInt(String prop, int val);
	boolean hasFeature(String feature);
	boolean hasLogin();
	void setUserInfo(String prop, String val);
	String getUserInfo(String prop);
	void setGlView(GLSurfaceView glView);

	String getChannel();
	String getAppChannel();
	String getPayChannel();
	String getPayChannelByPid(String pid);
	String getChannelByImsi();
	String getPlatform();
	int getAuthType();
	String getSDKVersion();

	void handleOnStart();
	void handleOnPause();
	void handleOnStop();
	void handleOnResume();
	void handleOnRestart();
	/**
	 * Takes the same arguments as Activity.onActivityResult, and the next method those of
	 * onWindowFocusChanged.
	 */
	void handleOnActivityResult(int requestCode, int resultCode, Intent data);
	void handleOnWindowFocusChanged(boolean hasFocus);
}
