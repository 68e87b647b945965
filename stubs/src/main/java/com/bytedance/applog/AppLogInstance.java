// Stand-in for the analytics SDK (com.bytedance.applog): keeps its ids and the events it gets on
// this device instead of sending them to an analytics server.
package com.bytedance.applog;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppLogInstance implements IAppLogInstance {
    private static final String TAG = "AppLogInstance";

    private final InitConfig initConfig;
    /**
     * Every id here is a random UUID made when the instance is built, so it differs on each run;
     * the real analytics SDK gets its device id through device registration instead.
     */
    private final String did = UUID.randomUUID().toString();
    private final String iid = UUID.randomUUID().toString();
    private final String udid = UUID.randomUUID().toString();
    private final String openUdid = UUID.randomUUID().toString();
    private final String clientUdid = UUID.randomUUID().toString();
    private String ssid = "";
    private String userUniqueId = "";
    private String userId = "";
    private boolean encryptAndCompress;
    private final HashMap<String, Object> headerInfo = new HashMap<>();
    private final List<ISessionObserver> observers = new CopyOnWriteArrayList<>();
    /** Every event received, as name and params. */
    private final List<Map.Entry<String, JSONObject>> events = new CopyOnWriteArrayList<>();
    private final List<String> batch = new ArrayList<>();

    public AppLogInstance(InitConfig initConfig) {
        this.initConfig = initConfig;
    }

    /**
     * Starts a new session and tells the observers.
     */
    public void start() {
        ssid = UUID.randomUUID().toString();
        for (ISessionObserver observer : observers) {
            observer.onSessionStart(System.currentTimeMillis(), ssid);
        }
    }

    /**
     * Ends the batch of events received since the last flush and tells the observers of it.
     */
    public synchronized void flush() {
        JSONObject params = new JSONObject();
        try {
            params.put("event_count", batch.size());
            params.put("events", new JSONArray(batch));
        } catch (JSONException ignored) {
        }
        batch.clear();
        for (ISessionObserver observer : observers) {
            observer.onSessionBatchEvent(System.currentTimeMillis(), ssid, params);
        }
    }

    public List<Map.Entry<String, JSONObject>> getEvents() {
        return events;
    }

    public HashMap<String, Object> getHeaderInfo() {
        return headerInfo;
    }

    public void setEncryptAndCompress(boolean encryptAndCompress) {
        this.encryptAndCompress = encryptAndCompress;
    }

    @Override
    public String getDid() {
        return did;
    }

    @Override
    public String getIid() {
        return iid;
    }

    @Override
    public String getSsid() {
        return ssid;
    }

    @Override
    public String getAid() {
        return initConfig.getAid();
    }

    @Override
    public String getUdid() {
        return udid;
    }

    @Override
    public String getClientUdid() {
        return clientUdid;
    }

    @Override
    public String getOpenUdid() {
        return openUdid;
    }

    @Override
    public String getUserUniqueID() {
        return userUniqueId;
    }

    @Override
    public void setUserUniqueID(String id) {
        userUniqueId = id == null ? "" : id;
    }

    @Override
    public String getUserID() {
        return userId;
    }

    @Override
    public void setUserID(long id) {
        userId = String.valueOf(id);
    }

    @Override
    public void setHeaderInfo(HashMap<String, Object> headerInfo) {
        if (headerInfo != null) {
            this.headerInfo.putAll(headerInfo);
        }
    }

    @Override
    public synchronized void onEventV3(String event, JSONObject params) {
        events.add(new AbstractMap.SimpleImmutableEntry<>(event, params));
        batch.add(event);
        Log.i(TAG, "onEventV3 " + event + " " + params);
    }

    private Map<String, String> commonParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("aid", getAid());
        params.put("device_id", did);
        params.put("iid", iid);
        params.put("ssid", ssid);
        params.put("user_unique_id", userUniqueId);
        return params;
    }

    @Override
    public void putCommonParams(Context context, Map<String, String> params, boolean isApi, Level level) {
        params.putAll(commonParams());
    }

    @Override
    public String addNetCommonParams(Context context, String url, boolean isApi, Level level) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : commonParams().entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    @Override
    public boolean getEncryptAndCompress() {
        return encryptAndCompress;
    }

    @Override
    public InitConfig getInitConfig() {
        return initConfig;
    }

    @Override
    public void addSessionHook(ISessionObserver observer) {
        observers.add(observer);
    }
}
