/*
 * Holds process-wide SDK state in one instance created when the class loads: the application
 * context, the parsed config, the union mode, user and session identifiers, plugin versions and
 * extra parameters added to every analytics event. init must run first, because it stores the
 * config that initUnionMode reads and that EarlySettingsFetcher later reads on a background
 * thread. Events pass through sendLog, which adds a name prefix and shared parameters before
 * handing them to the AppLog instance. sendLogWithCache writes events to a cache repository until
 * onAppLogPrepared sets the ready flag and replays them. Several values are kept in
 * CachedDataUtils so they survive restarts.
 */
package com.bytedance.osdk.inner.host_impl.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.applog.IAppLogInstance;
import com.bytedance.osdk.inner.host_api.core.CommonConfig;
import com.bytedance.osdk.inner.host_api.core.ConfigJsonParser;
import com.bytedance.osdk.inner.host_api.core.IPluginContext;
import com.bytedance.osdk.inner.host_api.global.GameStaticStatus;
import com.bytedance.osdk.inner.host_api.host.ALogger;
import com.bytedance.osdk.inner.host_api.host.CachedDataUtils;
import com.bytedance.osdk.inner.host_api.network.AppExecutors;
import com.bytedance.osdk.inner.host_api.util.StringUtil;
import com.bytedance.osdk.inner.host_impl.applog.ApkChannelUtils;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonCoreData {
    private static final String TAG = "CommonCoreData";

    /**
     * Created eagerly, so the constructor's class probe runs once, when the class loads.
     */
    private static CommonCoreData sInstance = new CommonCoreData();

    private final boolean isPluginSdk;

    private Context appContext;
    private CommonConfig mConfig;

    /**
     * The integer part is sent twice in the settings request, as host_version_code and as
     * version_code.
     */
    private final Pair<String, Integer> hostVersion = new Pair<>("2.2.0.0-togsdk-rc1", 22000);
    private final Map<String, Integer> allPluginVersion = new HashMap<>();

    private String mUserId = "";

    private Activity mGameActivity;
    /**
     * Merged into every event by sendLog, but only under keys the event does not already set.
     */
    private final HashMap<String, Object> mExternalParams = new HashMap<>();
    /**
     * Stays false until onAppLogPrepared runs, and decides whether sendLogWithCache sends an event
     * now or stores it.
     */
    private boolean isAppLogPrepared = false;
    /**
     * Its value goes into each cache key, so two events cached in the same millisecond still get
     * distinct keys.
     */
    private AtomicInteger counter = new AtomicInteger(0);
    private String mSessionValue;

    private boolean needInitOnPrivacyAgreed = false;
    private final HashMap<String, String> mDebugInfoParams = new HashMap<>();

    public static CommonCoreData getInstance() {
        return sInstance;
    }

    private CommonCoreData() {
        boolean isPlugin;
        try {
            // The run counts as a plugin build only when this class can be loaded; a
            // ClassNotFoundException, or any other Exception, sets the flag to false.
            Class.forName("com.bytedance.ttgame.tob.packer.common.BuildConfig");
            isPlugin = true;
        } catch (Exception e) {
            isPlugin = false;
        }
        isPluginSdk = isPlugin;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();

        // Must come before initUnionMode, which reads mConfig.unionMode.
        mConfig = ConfigJsonParser.parse(context, CommonConfig.class);

        initUnionMode();

        // Started last so the request task finds the config and the union mode already set; the
        // request itself runs on the network executor.
        EarlySettingsFetcher.requestSettings();
    }

    public Context getAppContext() {
        return appContext;
    }

    public CommonConfig getConfig() {
        return mConfig;
    }

    public boolean isPluginSdk() {
        return isPluginSdk;
    }

    private static final String FIRST_UNION_MODE = "first_union_mode";

    //默认没有值
    private int mUnionMode = -1;

    /**
     * The mode chosen on the first run is saved under first_union_mode and reused, so a later
     * config change does not alter it, with one exception. With no saved value, the mode is 0 if
     * privacy was already agreed and the config's value otherwise; for example, no agreement and a
     * config value of 2 saves 2.
     */
    private void initUnionMode() {
        int unionMode;

        int firstMode = CachedDataUtils.getInt(FIRST_UNION_MODE, -1);
        if (firstMode == -1) {
            //没有值
            unionMode = CachedDataUtils.getBoolean("is_agree_privacy_protection", false) ? 0 : mConfig.unionMode;
            CachedDataUtils.putInt(FIRST_UNION_MODE, unionMode);
        } else if (firstMode == 100 && mConfig.unionMode != 100) {
            unionMode = mConfig.unionMode;
            CachedDataUtils.putInt(FIRST_UNION_MODE, unionMode);
        } else {
            unionMode = firstMode;
        }

        // It is also copied into the external params, so every event sent after this carries
        // union_mode.
        mUnionMode = unionMode;
        //提前上报到埋点
        addEventExternalParam("union_mode", mUnionMode);
    }

    public int getUnionMode() {
        return mUnionMode;
    }

    public Pair<String, Integer> getHostVersion() {
        return hostVersion;
    }

    public Pair<String, Integer> getPluginVersion() {
        // Asks the plugin service on every call and caches nothing; the settings request uses only
        // the second field.
        return ServiceManager.getService(IPluginContext.class).getChannelVersion();
    }

    public Map<String, Integer> getAllPluginVersion() {
        return allPluginVersion;
    }

    public void setPluginVersion(Map<String, Integer> providerVersion) {
        // Replaces the whole map instead of merging into it.
        allPluginVersion.clear();
        allPluginVersion.putAll(providerVersion);
    }

    public String getSessionValue() {
        return mSessionValue;
    }

    public void setSessionValue(String sessionValue) {
        this.mSessionValue = sessionValue;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }


    public Activity getGameActivity() {
        return mGameActivity;
    }

    public void setGameActivity(Activity gameActivity) {
        this.mGameActivity = gameActivity;
    }

    /**
     * A null map is ignored; keys already present are overwritten by the new values.
     */
    public void addEventExternalParams(HashMap<String, Object> params) {
        if (params != null) {
            this.mExternalParams.putAll(params);
        }
    }

    public void addEventExternalParam(String key, Object value) {
        // Empty keys and null values are dropped without notice.
        if (!TextUtils.isEmpty(key) && value != null) {
            this.mExternalParams.put(key, value);
        }
    }

    public void sendLog(String eventName, JSONObject eventParams) {
        sendLog(true, eventName, eventParams);
    }

    /**
     * The prefix is added only when the flag is true, the name is non-empty and not already
     * prefixed: "login" becomes "osdk_login", while "osdk_login" stays as it is. A non-null
     * eventParams is the caller's object and is modified in place.
     */
    public void sendLog(boolean haveEventPrefix, String eventName, JSONObject eventParams) {
        if (haveEventPrefix && !TextUtils.isEmpty(eventName) && !eventName.startsWith("osdk_")) {
            eventName = "osdk_" + eventName;
        }

        try {
            if (eventParams == null) {
                eventParams = new JSONObject();
            }

            // put replaces any value the caller set under this key.
            eventParams.put("platform_app_id", "PLATFORM_APP_ID");


            String attribution = ApkChannelUtils.getAttributionFromApk();
            if (!TextUtils.isEmpty(attribution)) {
                eventParams.put("attribution", attribution);
            }

            String ticketId = ApkChannelUtils.getTicketId();
            if (!TextUtils.isEmpty(ticketId)) {
                eventParams.put("ticket_id", ticketId);
            }

            //上报埋点额外参数
            if (!mExternalParams.isEmpty()) {
                // Shared params only fill keys the event lacks, so an event that sets its own
                // union_mode, say 5, keeps 5.
                for (String key : mExternalParams.keySet()) {
                    if (!eventParams.has(key)) {
                        eventParams.put(key, mExternalParams.get(key));
                    }
                }
            }

        } catch (JSONException e) {
        }

        //调用AppLog的onEventV3上报数据
        IAppLogInstance appLog = GameStaticStatus.INSTANCE.getOsdkAppLog();
        // Without an AppLog instance the event is dropped after a warning; only sendLogWithCache
        // keeps events for later.
        if (appLog != null) {
            appLog.onEventV3(eventName, eventParams);
        } else {
            ALogger.w(TAG, "onEvent3 but appLog is not init, event=" + eventName);
        }
    }

    /**
     * 如果AppLog没初始化，就先把事件缓存起来
     */
    public void sendLogWithCache(final String event, JSONObject eventParams, boolean async) {
        if (isAppLogPrepared) {
            sendLog(event, eventParams);
            return;
        }

        // The event name is stored without the prefix; sendLog adds the prefix during replay.
        final JSONObject finalEventParams = eventParams == null ? new JSONObject() : eventParams;

        Runnable cacheAction = new Runnable() {
            @Override
            public void run() {
                // The key has the form name#count_millis, for example "login#3_1234"; replay keeps
                // the text before the first '#' as the event name.
                CachedDataUtils.putString(
                        REPO_NAME_CACHED_APPLOG_DATA,
                        event + "#" + counter.incrementAndGet() + "_" + System.currentTimeMillis(),
                        finalEventParams.toString()
                );
                ALogger.d(TAG, "cacheAppLogData: " + event + "|" + finalEventParams);
            }
        };

        // In async mode the write happens on the disk executor after this method returns;
        // otherwise it finishes before the return.
        if (async) {
            AppExecutors.getInstance().diskIO().execute(cacheAction);
        } else {
            cacheAction.run();
        }
    }

    /**
     * AppLog初始化完成回调
     * 发送缓存的事件
     */
    public void onAppLogPrepared() {
        // Set before the replay is queued, so events sent from here on go straight to sendLog
        // instead of into the repository being drained.
        isAppLogPrepared = true;
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {

                Map<String, ?> cachedData = CachedDataUtils.getAll(REPO_NAME_CACHED_APPLOG_DATA);
                if (cachedData == null || cachedData.size() == 0) {
                    return;
                }
                // Cleared after the snapshot is taken and before sending, so these entries are not
                // replayed again by a later call.
                CachedDataUtils.clear(REPO_NAME_CACHED_APPLOG_DATA);

                Set<? extends Map.Entry<String, ?>> entries = cachedData.entrySet();
                for (Map.Entry<String, ?> entry : entries) {
                    try {
                        String eventName = entry.getKey().split("#")[0];
                        // An entry whose value does not parse as JSON is skipped, and the loop
                        // goes on to the rest.
                        JSONObject eventParams = new JSONObject(entry.getValue().toString());
                        sendLog(eventName, eventParams);
                        ALogger.d(TAG, "sendCachedAppLogData: " + eventName + "|" + eventParams);
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    public void addDebugInfoParam(String key, String value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            this.mDebugInfoParams.put(key, value);
        }
    }

    /**
     * Returns the internal map itself, so callers see later additions and can change it.
     */
    public HashMap<String, String> getDebugInfoParams() {
        return mDebugInfoParams;
    }

    public String getSettingsResponse() {
        return EarlySettingsFetcher.getSettingsResponse();
    }

    public boolean isNeedInitOnPrivacyAgreed() {
        return needInitOnPrivacyAgreed;
    }

    public void setNeedInitOnPrivacyAgreed(boolean needInitOnPrivacyAgreed) {
        this.needInitOnPrivacyAgreed = needInitOnPrivacyAgreed;
    }

    public boolean isPrivacyAgreed() {
        // Reads the stored flag on each call; initUnionMode reads the same key.
        return CachedDataUtils.getBoolean("is_agree_privacy_protection", false);
    }

    private static final String KEY_INSTALL_RANDOM_ID = "install_random_id";
    private long mInstallRandomId = -1;

    //安装时随机
    public long getInstallRandomId() {
        // -1 means not loaded yet. The value is looked up in memory first, then in the store, and
        // is generated only when both are missing; the settings request sends it as device_id.
        if (mInstallRandomId != -1) {
            return mInstallRandomId;
        }
        mInstallRandomId = CachedDataUtils.getLong(KEY_INSTALL_RANDOM_ID, -1L);
        if (mInstallRandomId == -1) {
            // Generated once and saved, so the same value comes back after later restarts.
            mInstallRandomId = Math.abs(new Random().nextLong());
            CachedDataUtils.putLong(KEY_INSTALL_RANDOM_ID, mInstallRandomId);
        }
        return mInstallRandomId;
    }

    private static final String REPO_NAME_CACHED_APPLOG_DATA = "cached_applog_data";
    private static final String CACHED_KEY_USER_UNIQUE_ID_LAST = "cached_user_unique_id_last";

    //设置了“用户自定义ID”后不能清空
    private String mUserUniqueIdLast;

    public void setUserUniqueId(String userUniqueId) {
        // Null or empty input leaves both the field and the stored value unchanged.
        if (StringUtil.isNullOrEmpty(userUniqueId)) {
            return;
        }
        mUserUniqueIdLast = userUniqueId;
        CachedDataUtils.putString(CACHED_KEY_USER_UNIQUE_ID_LAST, userUniqueId);
    }

    //获取最后一次“用户自定义ID”
    public String getUserUniqueId() {
        // After a restart the field is empty, so the stored value is used; "" comes back when no
        // ID was ever set.
        if (StringUtil.isNotNullOrEmpty(mUserUniqueIdLast)) {
            return mUserUniqueIdLast;
        }
        return CachedDataUtils.getString(CACHED_KEY_USER_UNIQUE_ID_LAST, "");
    }

}
