/*
 * Both getters share packageInfo, which asks the PackageManager for the current package with no
 * flags. It turns a null context or any exception into null.
 */
package com.bytedance.osdk.inner.host_api.util;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * The app's version, read from the PackageManager; 0 or "" when it cannot be read.
 */
public class AppInfoUtil {
    private static PackageInfo packageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // A package that declares no versionName also yields the empty string, not null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
