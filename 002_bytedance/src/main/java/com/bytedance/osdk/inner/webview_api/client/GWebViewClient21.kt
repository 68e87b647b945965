/*
 * Decides URL loading for API 21+ WebViews. The request URL goes to the internal service's
 * download handler, then its activity-start handler, then its generic handler. URLs starting with
 * MAIL_URL are blocked, and anything left falls through to the parent client.
 */
package com.bytedance.osdk.inner.webview_api.client

import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.annotation.RequiresApi
import com.bytedance.osdk.inner.host_api.host.ALogger
import com.bytedance.osdk.inner.webview_api.IWebViewInternalService
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * WebViewClient for API 21+ that lets the internal service handle request URLs first.
 */
open class GWebViewClient21 : GWebViewClient() {
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // A non-null patch result overrides this whole method: its Boolean is returned and none of
        // the steps below run.
        val result: PatchProxyResult? = PatchProxy.proxy(
            arrayOf<Any>(view, request),
            this,
            changeQuickRedirect,
            false,
            "f8ef5e9565a9bf67aeb6cdb7a619f3f1"
        )
        if (result != null) {
            return result.result as Boolean
        }
        // request.url may be null, so url is nullable and the handlers must accept null.
        val url = request.url?.toString()
        ALogger.d(TAG, "url loading: $url")
        // mInternalService is read once into a local, so all three checks use the same instance
        // and a null service skips them all.
        val internalService: IWebViewInternalService? = mInternalService
        // The first handler that returns true stops loading, so a download match wins over
        // activity and generic handling.
        if (internalService != null && internalService.handleUrlDownloadFile(
                view,
                url
            )
        ) {
            return true
        }
        if (internalService != null && internalService.handleUrlStartActivity(view, url)) {
            return true
        }
        if (internalService != null && internalService.handleUrl(view, url)) {
            return true
        }
        // Returning true here stops the WebView from loading the URL, even though no handler took
        // it.
        if (url != null && url.startsWith(MAIL_URL)) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private const val TAG = "GWebViewClient21"
    }
}
