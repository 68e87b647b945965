/*
 * Contract for a lifecycle-aware web view service that opens a page from a context, title and URL.
 * Two richer entry points add a Bundle and an IExitWebViewCallback. It also exposes a
 * BridgePlatformHandler and an IWebViewInternalService. The companion holds shared string keys and
 * scene values.
 */
package com.bytedance.osdk.inner.webview_api

import android.content.Context
import android.os.Bundle
import com.bytedance.ttgame.tob.framework.service.annotation.ILifecycleService

interface IWebViewService : ILifecycleService {

    companion object {
        const val BYTE_COMMON_PARAMS_OVERRIDE = "common_params_override"
        const val BYTE_OPEN_BRIDGE_INTERNAL = "byte_open_bridge_internal"
        const val BYTE_FROM_SCENE = "key_from_scene"
        const val SCENE_DEFAULT = "scene_default"
        const val SCENE_LIVE_PAY = "scene_live_pay"
    }


    fun showWebView(context: Context?, title: String?, url: String?)

    /**
     * Every parameter is nullable, so implementations must accept a null context, title, URL or
     * bundle.
     */
    fun showWebView(context: Context?, title: String?, url: String?, bundle: Bundle?)
    fun showWebViewWithCallback(
        context: Context?,
        title: String?,
        url: String?,
        bundle: Bundle?,
        callback: IExitWebViewCallback?
    )

    fun getBridgePlatformHandler(): BridgePlatformHandler
    fun getInternalService(): IWebViewInternalService
}
