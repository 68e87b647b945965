/*
 * Reads the bundled config asset as UTF-8 and maps it with Gson onto whatever class the caller
 * passes.
 */
package com.bytedance.osdk.inner.host_api.core;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the SDK config JSON that the app ships in its assets.
 */
public class ConfigJsonParser {
    public static final String CONFIG_FILE = "osdk_config.json";

    public static <T> T parse(Context context, Class<T> cls) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(CONFIG_FILE), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, cls);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/" + CONFIG_FILE, e);
        }
    }
}
