package com.bytedance.osdk.inner.host_api.webview;

/**
 * A module of bridge methods that a web page may call.
 */
public interface IJsBridgeModule {
}
