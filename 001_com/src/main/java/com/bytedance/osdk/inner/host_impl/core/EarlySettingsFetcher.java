/*
 * Fetches remote settings with a GET on a network executor thread each time requestSettings is
 * called. It keeps the raw response body in a static field and passes the parsed settings to
 * SettingRemoteHelper. The query string is built from CommonCoreData, so that object's config and
 * union mode must be set before the task runs, which is why CommonCoreData.init calls
 * requestSettings last.
 */
package com.bytedance.osdk.inner.host_impl.core;

import com.bytedance.osdk.inner.host_api.abtest.entity.SettingsResponse;
import com.bytedance.osdk.inner.host_api.abtest.remote.RequestData;
import com.bytedance.osdk.inner.host_api.abtest.remote.SettingRemoteHelper;
import com.bytedance.osdk.inner.host_api.network.AppExecutors;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class EarlySettingsFetcher {

    /**
     * Null until a 200 response has been read, and left unchanged when a fetch fails before
     * reading the body.
     */
    private static String settingsResponse;

    public static String getSettingsResponse() {
        return settingsResponse;
    }

    public static void requestSettings() {
        AppExecutors.getInstance().networkIO().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                // Any Throwable raised while building the URL, connecting or reading is caught and
                // printed. If parsing fails, the raw body is already stored.
                try {
                    String urlStr = CommonCoreData.getInstance().getConfig().settingsHost
                            + "/service/settings/v3/?caller_name=game_tob_sdk&aid=PLATFORM_APP_ID"
                            + "&host_aid=" + CommonCoreData.getInstance().getConfig().appId
                            + "&host_version_code=" + CommonCoreData.getInstance().getHostVersion().second
                            + "&plugin_version_code=" + CommonCoreData.getInstance().getPluginVersion().second
                            + "&version_code=" + CommonCoreData.getInstance().getHostVersion().second
                            + "&device_id=" + CommonCoreData.getInstance().getInstallRandomId()
                            + "&union_mode=" + CommonCoreData.getInstance().getUnionMode();
                    URL url = new URL(urlStr);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");
                    // Connecting and reading each give up after 10 seconds.
                    urlConnection.setConnectTimeout(10000);
                    urlConnection.setReadTimeout(10000);
                    urlConnection.connect();
                    // Responses other than 200 are ignored, and their bodies are not read.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        settingsResponse = getStreamString(urlConnection.getInputStream());
                        parseSettings(settingsResponse);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    // Runs on every path, including after an exception, once a connection object
                    // exists.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        });
    }

    private static void parseSettings(String settings) {
        SettingsResponse response = new Gson().fromJson(settings, SettingsResponse.class);
        // Settings are stored only when the body parses and both data and data.settings are
        // present; a response that is present but not successful is still stored, with its success
        // flag.
        if (response != null && response.data != null && response.data.settings != null) {
            RequestData requestData = new RequestData(response.isSuccess(), response.message, response.data.settings);
            SettingRemoteHelper.storeRequestConfigs(requestData, null);
        }
    }

    /**
     * readLine drops line breaks, so lines are joined without separators. Returns null for a null
     * stream; a read error is thrown to the caller, and the stream is closed either way.
     */
    private static String getStreamString(final InputStream is) throws IOException {
        if (is != null) {
            try (BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
                String line;
                StringBuilder builder = new StringBuilder();
                while ((line = br.readLine()) != null) {
                    builder.append(line);
                }
                return builder.toString();
            }
        }
        return null;
    }

}
