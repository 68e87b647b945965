/*
 * Holds string keys and integer codes for configuring a web page screen, covering orientation,
 * loading background colour, navigation and title bar visibility, status font colour, payment
 * entry and back priority.
 */
package com.bytedance.osdk.inner.webview_api;

import androidx.annotation.Keep;

/**
 *  不允许变更类定义，会影响混淆后的外部接口
 */
@Keep
public class WebViewConfig {
    // webview 屏幕方向
    public final static String WEB_ORIENTATION = "orientation";
    /**
     * Orientation codes are 0 to follow the system, 1 for landscape and 2 for portrait;
     * WEB_ORIENTATION and ORIENTATION hold the same key string.
     */
    public final static int ORIENTATION_SYSTEM = 0;
    public final static int ORIENTATION_LANDSCAPE = 1;
    public final static int ORIENTATION_PORTRAIT = 2;

    public final static String LOADING_BGCOLOR = "loading_bgcolor";

    //隐藏导航栏
    public final static String HIDE_NAV_BAR = "hide_nav_bar";
    //隐藏标题栏
    public final static String HIDE_TITLE_BAR = "hide_title_bar";
    //常驻导航栏
    public final static String CONSTANT_NAV_BAR = "constant_nav_bar";
    // 常驻标题栏
    public final static String CONSTANT_TITLE_BAR = "constant_title_bar";
    //配置webview屏幕 方向
    public final static String ORIENTATION = "orientation";
    public final static String STATUS_FONT_COLOR = "status_font_color";
    // 支付中心
    public static final String PAY_CENTER_TITLE = "支付中心";
    // 支付页面入口
    public final static String ENTER_FROM = "enter_from";
    // 支付页获取直播间的额外参数直播间参数
    public final static String LIVE_PAY = "live_pay";

    public final static String QUERY_BACK_PRIORITY = "back_priority";

}
