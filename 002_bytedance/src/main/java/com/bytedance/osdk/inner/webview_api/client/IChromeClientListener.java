/*
 * Receives page title and load progress updates from a chrome client.
 */
package com.bytedance.osdk.inner.webview_api.client;

import android.webkit.WebView;

public interface IChromeClientListener {
    void updateTitle(WebView webView, String title);

    void onProgressChanged(int newProgress);
}
