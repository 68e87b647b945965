/*
 * Static wrappers over android.util.Log at four levels, so SDK code logs through one class; only
 * the error level takes a Throwable.
 */
package com.bytedance.osdk.inner.host_api.host;

import android.util.Log;

/**
 * The SDK's log, written through android.util.Log.
 */
public class ALogger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
