package com.bytedance.osdk.inner.host_api.abtest.entity;

import com.google.gson.JsonObject;

/**
 * The settings server's answer: {"message": "success", "data": {"settings": {...}}}.
 */
public class SettingsResponse {
    public String message;
    public Data data;

    public boolean isSuccess() {
        return "success".equals(message);
    }

    public static class Data {
        public JsonObject settings;
    }
}
