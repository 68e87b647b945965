/*
 * Unlike the internal service's Boolean handleUrl, this handler returns nothing, so it cannot
 * report consuming a URL.
 */
package com.bytedance.osdk.inner.webview_api.client

import android.webkit.WebView

interface IWebViewUrlHandler {
    fun handleUrl(view: WebView, url: String?)
}
