/*
 * Lets bridge code hand a page title to whatever implements this callback.
 */
package com.bytedance.osdk.inner.webview_api.bridge;

public interface IBridgePageTopCallback {
    /**
     * 设置标题
     */
    void setTitle(String title);
}
