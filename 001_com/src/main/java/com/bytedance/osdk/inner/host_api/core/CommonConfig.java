package com.bytedance.osdk.inner.host_api.core;

/**
 * The SDK config that the app ships in its assets (ConfigJsonParser.CONFIG_FILE).
 */
public class CommonConfig {
    public String appId;
    public int unionMode;
    public String osdkType;
    /**
     * Scheme and host that EarlySettingsFetcher asks for the settings.
     */
    public String settingsHost = "https://settings.example";
}
