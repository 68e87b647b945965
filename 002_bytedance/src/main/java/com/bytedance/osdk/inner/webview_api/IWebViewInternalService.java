/*
 * Declares the internal web view services: creating a file-chooser presenter for an activity,
 * building JS bridge modules from a page controller or a page-top callback, adding common
 * parameters to a URL with a bundle and context, and deciding how a URL in a WebView is handled,
 * each decision reported as a boolean.
 */
package com.bytedance.osdk.inner.webview_api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.bytedance.osdk.inner.host_api.webview.IJsBridgeModule;
import com.bytedance.osdk.inner.webview_api.bridge.IBridgePageTopCallback;
import com.bytedance.osdk.inner.webview_api.bridge.IPageController;
import com.bytedance.osdk.inner.webview_api.client.IH5ChooseFilePresenter;

public interface IWebViewInternalService {
    IH5ChooseFilePresenter newChooseFilePresenter(Activity currentActivity);

    IJsBridgeModule getAppPageBridgeModule(IPageController iPageControllerHandler);

    IJsBridgeModule getPageTopBridgeModule(IBridgePageTopCallback iBridgePageTopHandler);

    String addCommonParams(String url, Bundle extra, Context context);

    boolean handleUrlStartActivity(WebView webView, String url);

    boolean handleUrlDownloadFile(WebView webView, String url);

    boolean handleUrl(WebView webView, String url);
}
