/*
 * Static key/value store over SharedPreferences. Each call resolves its repo to a private
 * preferences file through the app context that ICoreDataService supplies, so ServiceManager must
 * already serve that service. Writes go through apply. The int, long and boolean calls use only
 * the default repo.
 */
package com.bytedance.osdk.inner.host_api.host;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.osdk.inner.host_api.core.ICoreDataService;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;

import java.util.Map;

/**
 * Persisted key/value data in the app's SharedPreferences: a repo is one preferences file, and the
 * calls without a repo use DEFAULT_REPO.
 */
public class CachedDataUtils {
    private static final String DEFAULT_REPO = "osdk_cached_data";

    /**
     * Looked up on every call rather than cached. If no ICoreDataService is registered, getService
     * returns null and this line throws NullPointerException.
     */
    private static SharedPreferences prefs(String repo) {
        Context context = ServiceManager.getService(ICoreDataService.class).getAppContext();
        return context.getSharedPreferences(repo, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getString(DEFAULT_REPO, key, defValue);
    }

    public static String getString(String repo, String key, String defValue) {
        return prefs(repo).getString(key, defValue);
    }

    public static void putString(String key, String value) {
        putString(DEFAULT_REPO, key, value);
    }

    public static void putString(String repo, String key, String value) {
        // apply updates the in-memory value at once and writes to disk in the background, without
        // reporting a failure.
        prefs(repo).edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs(DEFAULT_REPO).getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs(DEFAULT_REPO).edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs(DEFAULT_REPO).getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs(DEFAULT_REPO).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs(DEFAULT_REPO).getBoolean(key, defValue);
    }

    public static Map<String, ?> getAll(String repo) {
        return prefs(repo).getAll();
    }

    /**
     * Removes every key in that one repo; other repos are left untouched.
     */
    public static void clear(String repo) {
        prefs(repo).edit().clear().apply();
    }
}
