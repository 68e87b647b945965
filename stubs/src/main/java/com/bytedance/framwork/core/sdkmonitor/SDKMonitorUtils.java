// Stand-in for the SDK monitor's entry (com.bytedance.framwork.core.sdkmonitor), written from its
// callers: it keeps each app id's settings and monitor on this device.
package com.bytedance.framwork.core.sdkmonitor;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SDKMonitorUtils {
    private static final Map<String, List<String>> sConfigUrls = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> sReportUrls = new ConcurrentHashMap<>();
    private static final Map<String, JSONObject> sHeaders = new ConcurrentHashMap<>();
    private static final Map<String, k.c> sCallbacks = new ConcurrentHashMap<>();
    private static final Map<String, k> sMonitors = new ConcurrentHashMap<>();

    /** Sets the config URLs of an app id. */
    public static void a(String appId, List<String> configUrls) {
        sConfigUrls.put(appId, configUrls);
    }

    /** Sets the report URLs of an app id. */
    public static void c(String appId, List<String> reportUrls) {
        sReportUrls.put(appId, reportUrls);
    }

    /** Starts the monitor of an app id with its header and callback. */
    public static void a(Context context, String appId, JSONObject header, k.c callback) {
        sHeaders.put(appId, header);
        sCallbacks.put(appId, callback);
    }

    /** The monitor of an app id. */
    public static k a(String appId) {
        return sMonitors.computeIfAbsent(appId, id -> new k());
    }

    public static List<String> getConfigUrls(String appId) {
        return sConfigUrls.get(appId);
    }

    public static List<String> getReportUrls(String appId) {
        return sReportUrls.get(appId);
    }

    public static JSONObject getHeader(String appId) {
        return sHeaders.get(appId);
    }

    public static k.c getCallback(String appId) {
        return sCallbacks.get(appId);
    }
}
