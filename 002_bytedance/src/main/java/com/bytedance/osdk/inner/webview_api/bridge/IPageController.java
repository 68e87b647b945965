/*
 * Actions that bridge code can ask of the hosting page: closing it, opening URLs in place, in a
 * new web view or an outside browser, going back or to a tab, and showing or toggling bars and
 * orientation.
 */
package com.bytedance.osdk.inner.webview_api.bridge;

public interface IPageController {

    boolean doClose();

    void openUrl(String url, String title);

    void openUrlByOutBrowser(String url);

    boolean openByNewWebView(String url, String title, String hideBar, String obj);

    boolean goUpPage();

    boolean goTabHomePage(String tabName, String openId, String showLoading, String options);

    void showNavBar();

    void hideNavBar();

    void showWebEditor(String options);

    void enableNavBar(boolean isEnable);

    void enableTitleBar(boolean isEnable);

    void setOrientation(String orientation);
}
