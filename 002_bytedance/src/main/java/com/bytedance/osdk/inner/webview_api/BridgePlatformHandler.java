/*
 * Lets bridge code send a named event with a JSON result to a page chosen by a d value, check that
 * page, and fetch its identifying object as any type T, which may be null.
 */
package com.bytedance.osdk.inner.webview_api;

import com.bytedance.sdk.bridge.model.d;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface BridgePlatformHandler {
    boolean sendEvent(d type, String bridgeName, JSONObject result);
    boolean isSafeIdentification(d type);
    @Nullable
    <T> T getPageIdentification(d type);
}
