// Stand-in for the analytics SDK's instance type (com.bytedance.applog), written from its callers.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public interface IAppLogInstance {
    String getDid();

    String getIid();

    String getSsid();

    String getAid();

    String getUdid();

    String getClientUdid();

    String getOpenUdid();

    String getUserUniqueID();

    void setUserUniqueID(String id);

    String getUserID();

    void setUserID(long id);

    void setHeaderInfo(HashMap<String, Object> headerInfo);

    void onEventV3(String event, JSONObject params);

    void putCommonParams(Context context, Map<String, String> params, boolean isApi, Level level);

    String addNetCommonParams(Context context, String url, boolean isApi, Level level);

    boolean getEncryptAndCompress();

    InitConfig getInitConfig();

    void addSessionHook(ISessionObserver observer);
}
