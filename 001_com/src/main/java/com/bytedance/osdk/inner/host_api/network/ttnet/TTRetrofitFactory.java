package com.bytedance.osdk.inner.host_api.network.ttnet;

/**
 * Keeps the app identity that the SDK's requests carry.
 */
public class TTRetrofitFactory {
    private static String sPackageName;
    private static String sVersionCode;

    public static void init(String packageName, String versionCode) {
        sPackageName = packageName;
        sVersionCode = versionCode;
    }
}
