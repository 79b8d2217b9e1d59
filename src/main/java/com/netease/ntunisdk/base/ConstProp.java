/*
 * Shared constants for the SDK base package. Most are string keys naming settings and state
 * values, grouped by area: channel, login, user info, payment, feature switches, callback threads,
 * screen, float button, splash and ad statistics. A few are small int codes used alongside some of
 * those keys. As an interface, every field is implicitly public static final, and implementing it
 * gives unqualified access. Most key strings match the constant's name, but several do not, so any
 * text lookup must use the string value rather than the identifier.
 */
package com.netease.ntunisdk.base;

/** 
* @ClassName: ConstProp 
* @Description: 基础常量定义
*/ 
public interface ConstProp {

	/*
	 * 渠道>>>>>>>>>>>>>>>>
	 * */
	//没有活跃渠道时的标识
	public static final String CHANNEL_UNKNOW = "CHANNEL_UNKNOW";
	//渠道ID
	public static final String CHANNEL_ID = "CHANNEL_ID";
	
	
	/*
	 * 登录>>>>>>>>>>>>>>>>
	 * */
	//当前登录渠道
	public static final String LOGIN_CHANNEL = "LOGIN_CHANNEL";
	
	//是否需要登录合并
	public static final String MODE_NEED_UNITED_LOGIN = "FEATURE_NEED_UNITED_LOGIN";
	/**
	 * The AUTH_* codes are distinct values running from 0 to 5, with 0 for not logged in. A new
	 * login type needs an unused number to keep them distinct.
	 */
	public static final String LOGIN_STAT = "LOGIN_STAT";	
	public static final int AUTH_UNLOGIN = 0;
	public static final int AUTH_NATIVE = 1;
	public static final int AUTH_GUEST = 2;
	public static final int AUTH_WEIBO = 3;
	public static final int AUTH_FACEBOOK = 4;
	public static final int AUTH_GOOGLE = 5;

	/**
	 * The stored key text is "UIN", not "UID", and FULL_UID below likewise holds "FULL_UIN".
	 * Anything written or read by text must use these strings.
	 */
	public static final String UID = "UIN";			                //此UID非彼UID，是针对当前设备上登录过的所有需要UID的渠道分配的唯一标识，NT登录
	public static final String GAME_UID = "GAME_UID";				//GAME_UID为业务侧真正关心的UID，非NT登录，可以比UID长
	public static final String USER_ID = "USER_ID";                 //用户ID
    public static final String ORIGIN_GUEST_UID = "ORIGIN_GUEST_UID";

	public static final String USERINFO_UID = "USERINFO_UID";				
	public static final String USERINFO_HOSTID = "USERINFO_HOSTID";
	public static final String USERINFO_NAME = "USERINFO_NAME";
	public static final String USERINFO_GRADE = "USERINFO_GRADE";
	public static final String USERINFO_BALANCE = "USERINFO_BALANCE";
	public static final String USERINFO_DATATYPE = "USERINFO_DATATYPE";
	public static final String USERINFO_VIP = "USERINFO_VIP";
	public static final String USERINFO_ORG = "USERINFO_ORG";
	public static final String USERINFO_HOSTNAME = "USERINFO_HOSTNAME";
	
	/**
	 * 用于没获取到设备号时的兜底
	 */
	public static final String INVALID_DEVICE_ID = "unknown_device";
	
	public static final String INVALID_UID = "";
	public static final String PSEUDO_UID = "0";	//未登陆用户的统一标识

    //切换用户模式UID
    public static final String FULL_UID = "FULL_UIN";

	/***
	 * ana>>>>>>>>>>>>>>>>>>
	 */
	public static final String CREATE_ROLE = "CREATE_ROLE";		//添加角色
	
	
	/*
	 * 支付>>>>>>>>>>>>>>>>
	 * */
	//当前支付渠道
	public static final String PAYCODE = "PAYCODE";
	public static final String PAYTYPE = "PAYTYPE";
	
	public static final String APPID = "APPID";
	public static final String APP_NAME = "APP_NAME";
	public static final String APP_KEY = "APP_KEY";
	public static final String APP_SECRET = "APP_SECRET";
	/**
	 * RATE and CURRENCY use lowercase key text, unlike the upper-case keys around them, and string
	 * matching on them is case-sensitive.
	 */
	public static final String RATE = "rate";
	public static final String CURRENCY = "currency";			//币种
	public static final String GAME_NAME = "GAME_NAME";
	/*
	 * NT业务配置主要信息
	 */
    public static final float C_MAX_PRICE = 10000f;			    //conf参考值，最大合法商品金额
	public static final String CPID = "CPID";
	public static final String CPCODE = "CPCODE";				
	public static final String GAME_ENGINE = "GAME_ENGINE";		//游戏引擎类型
	
	public static final String APP_DATA = "app_data";			//扩展字段
	
	public static final String BUOY_PRIVATEKEY = "BUOY_PRIVATEKEY";
	
	//SDK公用型
	public static final String SDK_NAME = "SDK_NAME";	
	public static final String PACKET_ID = "PACKET_ID";
	public static final String SERVER_ID = "SERVER_ID";
	public static final String ENABLE_EXLOGIN_GUEST = "ENABLE_EXLOGIN_GUEST";		//是否允许外网游客登录（区别于内网游客）
	public static final String CONTINUE_CALLER_THREAD = "CONTINUE_CALLER_THREAD";	//继续操作回调的线程类型
    public static final String ALLOW_CONTINUE_PAY = "ALLOW_CONTINUE_PAY";           //是否允许继续支付
    public static final String PAY_CB_URL = "PAY_CB_URL";                           //支付回调地址

    public static final String LAUNCHER_NAME = "LAUNCHER_NAME";

	//以下受限于所持有的渠道，可能并不存在
	public static final String USR_NAME = "USR_NAME";			
	/**
	 * Unlike its neighbours, this is a value rather than a key, meant to be compared with whatever
	 * is stored under SESSION.
	 */
	public static final String S_NOT_LOGIN_SESSION = "not_login";		//未登录时的SESSION值
	public static final String SESSION = "SESSION";
	public static final String TIMELINE_KEY = "TIMELINE_KEY";
	
	//Ntun配置模式
	public static final String MODE_HAS_MANAGER = "FEATURE_HAS_MANAGER";
	/**
	 * The feature-switch keys, like MODE_NEED_UNITED_LOGIN above, carry a FEATURE_ prefix in their
	 * text while the constants are named MODE_.
	 */
	public static final String MODE_HAS_GUEST = "FEATURE_HAS_GUEST";
	public static final String MODE_HAS_FRIEND = "FEATURE_HAS_FRIEND";
    public static final String MODE_HAS_RANK = "FEATURE_HAS_RANK";
	public static final String MODE_HAS_LOGOUT = "FEATURE_HAS_LOGOUT";
	public static final String MODE_EXIT_VIEW = "FEATURE_EXIT_VIEW";
	public static final String MODE_HAS_PAUSE_VIEW = "FEATURE_HAS_PAUSE_VIEW";
	public static final String IS_ORITATION_PORT = "IS_ORITATION_PORT";		//是否是竖屏
    public static final String DEBUG_MODE = "DEBUG_MODE";			        //DEBUG模式
    public static final int DEBUG_MODE_FALSE = 0;
    public static final int DEBUG_MODE_TRUE = 1;
    public static final String SDK_UPDATE_CHECK_STRICT = "SDK_UPDATE_CHECK_STRICT";	//SDK更新校验是否严格

	//Ntun提供的通用权限管理参数
	public static final String SCR_ORIENTATION = "SCR_ORIENTATION";			//屏幕方向
	public static final String IS_ANTI_ADDICTION = "IS_ANTI_ADDICTION";		//防沉迷开关

    public static final String GAME_INNER_SWITCH_USER = "GAME_INNER_SWITCH_USER";       //游戏内部切换用户
	
	//CPToken
	public static final String REFRESH_TOKEN = "REFRESH_TOKEN";

	//登录状态码
	public static final int E_LS_NOT_LOGIN = 0;
	/**
	 * Three distinct login state codes, 0 to 2, with 0 for not logged in.
	 */
	public static final int E_LS_LOGIN_OK = 1;
	public static final int E_LS_NEED_GS_CONFIRM = 2;

	/*<<<<<<<<<<<<< 反调用及输入值Key >>>>>>>>>>>>>>*/
	//输入值用的key
	public static final String EXIT_CALLER_THREAD = "EXIT_CALLER_THREAD";
	/**
	 * These keys, like CONTINUE_CALLER_THREAD above, each name the callback thread for one kind of
	 * call: exit, leaving the SDK, login, logout, order, rank, friend and share.
	 */
	public static final String LEAVE_SDK_CALLER_THREAD = "LEAVE_SDK_CALLER_THREAD";
	public static final String LOGIN_CALLER_THREAD = "LOGIN_CALLER_THREAD";
	public static final String LOGOUT_CALLER_THREAD = "LOGOUT_CALLER_THREAD";
	public static final String ORDER_CALLER_THREAD = "ORDER_CALLER_THREAD";
	public static final String RANK_CALLER_THREAD = "RANK_CALLER_THREAD";
	public static final String FRIEND_CALLER_THREAD = "FRIEND_CALLER_THREAD";
	public static final String SHARE_CALLER_THREAD = "SHARE_CALLER_THREAD";
	//接受类型(1-UI 2-GL 其它-CALL)
	public static final int LISTENER_CB_CALLER = 0;
	/**
	 * By the comment above, any value other than 1 or 2 means the caller's thread, so 0 is only
	 * one of many values with that effect.
	 */
	public static final int LISTENER_CB_UI = 1;
	public static final int LISTENER_CB_GL = 2;

	/*<<<<<<<<<<<<<< Common Consts and Conf keys >>>>>>>>>>>>>>*/
	/****** 屏方向 *******/
	public static final int E_SO_PORTRAIT = 1;
	/**
	 * The orientation codes 1, 2 and 4 are powers of two, each in its own bit, so they stay
	 * distinct even when combined with bitwise OR.
	 */
	public static final int E_SO_LANDSCAPE = 2;
	public static final int E_SO_AUTO = 4;
	
	/****** 悬浮按钮位置 *******/
	public static final String FLOAT_BTN_POS = "FLOAT_BTN_POS";				//配置键
	/**
	 * The eight positions are numbered 1 to 8. The left column is 1 to 3 and the right column 4 to
	 * 6, each from top to bottom, then center top is 7 and center bottom is 8.
	 */
	public static final int FLOAT_BTN_POS_LEFT_TOP = 1;
	public static final int FLOAT_BTN_POS_LEFT_CENTER = 2;
	public static final int FLOAT_BTN_POS_LEFT_BOTTOM = 3;
	public static final int FLOAT_BTN_POS_RIGHT_TOP = 4;
	public static final int FLOAT_BTN_POS_RIGHT_CENTER = 5;
	public static final int FLOAT_BTN_POS_RIGHT_BOTTOM = 6;
	public static final int FLOAT_BTN_POS_CENTER_TOP = 7;
	public static final int FLOAT_BTN_POS_CENTER_BOTTOM = 8;

	
	/****** 是否展示闪屏 *******/
	public static final String SPLASH = "SPLASH";
	/**
	 * The key text "splash_color" is lowercase, unlike SPLASH. HAS_SPLASH (1) and NOT_HAS_SPLASH
	 * (0) are the two splash switch values.
	 */
	public static final String SPLASH_COLOR = "splash_color";
	public static final int HAS_SPLASH = 1;
	public static final int NOT_HAS_SPLASH = 0;

	//排行榜检索数
	public static final String QUERY_RANK_LIMIT = "QUERY_RANK_LIMIT";
	
	//广告统计配置
	public static final String APPSFLYER_DEV_KEY = "APPSFLYER_DEV_KEY";
	public static final String ADVERTISER_APPID = "ADVERTISER_APPID";
	public static final String APP_CHANNEL = "APP_CHANNEL";

}
