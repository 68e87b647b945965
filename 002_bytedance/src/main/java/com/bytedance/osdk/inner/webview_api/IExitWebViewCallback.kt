/*
 * Single-method callback interface; showWebViewWithCallback takes it as its last argument.
 */
package com.bytedance.osdk.inner.webview_api

interface IExitWebViewCallback{
    fun onExit()
}
