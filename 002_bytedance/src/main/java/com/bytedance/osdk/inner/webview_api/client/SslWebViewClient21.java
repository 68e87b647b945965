/*
 * Applies the same mailto: check to the request-based shouldOverrideUrlLoading, reading the URL
 * string from the request; other URLs go to the parent's handling.
 */
package com.bytedance.osdk.inner.webview_api.client;

import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

public class SslWebViewClient21 extends SslWebViewClient {
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request.getUrl().toString().startsWith(MAIL_URL)) {
            return true;
        }

        return super.shouldOverrideUrlLoading(view, request);
    }
}
