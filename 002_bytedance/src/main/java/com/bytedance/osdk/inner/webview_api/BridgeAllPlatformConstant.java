/*
 * Groups the method and event name strings exchanged with web pages over the JS bridge, split by
 * area: app services, view and navigation control, media and device. ALL_PARAMS sits at the top
 * level outside any group. The nested interfaces only hold constants, and Page holds none.
 */
package com.bytedance.osdk.inner.webview_api;

public interface BridgeAllPlatformConstant {

    String ALL_PARAMS = "__all_params__";

    interface App {
        String BRIDGE_NAME_GET_APP_INFO = "getAppInfo";
        String BRIDGE_NAME_SENDLOGV3 = "sendLogV3";
        String REGISTER_EXPERIMENTS = "registerExperiments";
        String GET_EXPERIMENT_VALUE = "getExperimentValue";

        /**
         * Constant names here differ from their string values, so match page calls by the value,
         * not the name.
         */
        String GET_TRACK_HEADER = "trackHeader";
        String GET_COMMON_PARAMS = "getUnionCommonParams";

        // app share
        String BRIDGE_NAME_SHARE = "share";
        // “toast”
        String SHOW_TOAST = "showToast";

        // 键盘状态变化
        String KEY_BOARD_CHANGE_LISTENER = "keyboardChangeListener";
        //打开系统相册
        String BRIDGE_NAME_GALLEY = "gallery";
    }

    /**
     * BRIDGE_NAME values are callable method names and EVENT_NAME values are event names; only
     * some events carry the "view." prefix, so the full string must be used when matching.
     */
    interface View {// 两种navbar: 中间标题的默认navbar, 这里称呼它为titlebar; 带一列tab的navbar, 这里称呼它为NavBar
        String BRIDGE_NAME_OPEN = "open";
        String BRIDGE_NAME_CLOSE = "close";
        String BRIDGE_NAME_OPEN_BY_NEW = "openByNew";
        String BRIDGE_NAME_GO_UP_PAGE = "goUpPage";
        String BRIDGE_NAME_GO_TAB_HOME_PAGE = "goTabHomePage";
        String BRIDGE_NAME_SET_BACK_BUTTON_STYLE = "setBackButtonStyle";
        String BRIDGE_NAME_SET_STATUS_BAR_STYLE = "setStatusBarStyle";
        String BRIDGE_NAME_SET_TITLE = "setTitle";
        /**
         * Enabling and disabling swipe use two separate names rather than one name with a flag.
         */
        String BRIDGE_NAME_SET_SWIPE_ENABLED = "setSwipeEnabled";
        String BRIDGE_NAME_SET_SWIPE_DISABLED = "setSwipeDisabled";
        String BRIDGE_NAME_DISABLE_HISTORY = "disableHistory";
        String BRIDGE_NAME_HIDE_STATUSBAR = "hideStatusBar";
        String BRIDGE_NAME_HIDE_NAVIGATIONBAR = "hideNavigationBar";

        String EVENT_NAME_ON_PAGE_VISIBLE = "onPageVisible";
        String EVENT_NAME_ON_PAGE_INVISIBLE = "onPageInvisible";
        String EVENT_NAME_ON_PAGE_STATE_CHANGE = "onPageStateChange";
        String EVENT_NAME_ON_NAVBAR_VISIBLE = "view.onNavBarVisible";
        String EVENT_NAME_SHOW_NAVBAR = "view.setNavBarVisible";
        String EVENT_NAME_HIDE_NAVBAR = "view.setNavBarInvisible";
        String EVENT_NAME_SHOW_EDITOR = "view.showEditor";
        String EVENT_NAME_ENABLE_TITLE_BAR = "view.enableTitleBar";
        String EVENT_NAME_ENABLE_NAV_BAR = "view.enableNavBar";
        String EVENT_NAME_SET_ORIENTATION = "view.setOrientation";
        String EVENT_NAME_OPEN_OUT_BROWSER = "view.openByOutBrowser";
    }

    /**
     * Declares no constants.
     */
    interface Page {
    }

    interface Media {
        String BRIDGE_NAME_PLAY_VIDEO = "playVideo";
        String BRIDGE_NAME_PLAY_NATIVE_VIDEO = "playNativeVideo";
        String BRIDGE_NAME_TAKE_PHOTO = "takePhoto";
        String BRIDGE_NAME_CONFIRM_UPLOAD_PHOTO = "confirmUploadPhoto";
        String BRIDGE_NAME_SAVE_IMAGE = "saveImage";
    }

    interface Device {

        String BRIDGE_NAME_SET_CLIPBOARD_DATA = "setClipboardData";
        String BRIDGE_NAME_GET_STATUSBAR_INFO = "getStatusBarInfo";
    }
}
