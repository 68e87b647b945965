package com.bytedance.osdk.inner.host_api.abtest.remote;

import com.bytedance.osdk.inner.host_api.host.CachedDataUtils;

/**
 * Stores the settings that the server sent, so they outlast a new start of the SDK.
 */
public class SettingRemoteHelper {
    public static final String REPO_SETTINGS = "osdk_settings";
    public static final String KEY_SETTINGS = "settings";

    public interface Callback {
        void onStored(RequestData requestData);
    }

    public static void storeRequestConfigs(RequestData requestData, Callback callback) {
        if (requestData.settings != null) {
            CachedDataUtils.putString(REPO_SETTINGS, KEY_SETTINGS, requestData.settings.toString());
        }
        if (callback != null) {
            callback.onStored(requestData);
        }
    }
}
