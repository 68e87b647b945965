// Stand-in for the analytics SDK's session hook (com.bytedance.applog), written from its callers.
package com.bytedance.applog;

import org.json.JSONObject;

public interface ISessionObserver {
    void onSessionStart(long time, String sessionValue);

    void onSessionTerminate(long time, String sessionValue, JSONObject params);

    void onSessionBatchEvent(long time, String sessionValue, JSONObject params);
}
