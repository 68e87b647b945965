/*
 * Web view client that reports each page start to an optional URL handler and lets the internal
 * web view service claim a URL before it loads. The internal service is fetched once, in the
 * constructor, so IWebViewService must already be registered with ServiceManager when this client
 * is created.
 */
package com.bytedance.osdk.inner.webview_api.client;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.bytedance.osdk.inner.host_api.host.ALogger;
import com.bytedance.osdk.inner.webview_api.IWebViewInternalService;
import com.bytedance.osdk.inner.webview_api.IWebViewService;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;

public class GWebViewClient extends SslWebViewClient {
    private static final String TAG = "GWebViewClient";
    public IWebViewInternalService mInternalService;
    private IWebViewUrlHandler urlHandler;

    public GWebViewClient() {
        mInternalService = ServiceManager.getService(IWebViewService.class)
                .getInternalService();
    }

    public void setUrlHandler(IWebViewUrlHandler handler) {
        this.urlHandler = handler;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (urlHandler != null) {
            urlHandler.handleUrl(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        ALogger.d(TAG, "url loading: " + url);
        // The first check that returns true stops the load: download links first, then links that
        // start another activity, then any other URL the service handles. Only URLs none of them
        // claim reach the mailto check in SslWebViewClient.
        if (mInternalService.handleUrlDownloadFile(view, url)) {
            return true;
        }
        if (mInternalService.handleUrlStartActivity(view, url)) {
            return true;
        }
        if (mInternalService.handleUrl(view, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

}
