/*
 * Final-field result of one settings request. SettingRemoteHelper persists settings only when it
 * is non-null.
 */
package com.bytedance.osdk.inner.host_api.abtest.remote;

import com.google.gson.JsonObject;

/**
 * The outcome of one settings request.
 */
public class RequestData {
    public final boolean success;
    public final String message;
    public final JsonObject settings;

    public RequestData(boolean success, String message, JsonObject settings) {
        this.success = success;
        this.message = message;
        this.settings = settings;
    }
}
