/*
 * Receives AppLog session callbacks but reacts only to batch events: each one records the latest
 * session value in CommonCoreData for getSessionValue. Session start and terminate callbacks do
 * nothing.
 */
package com.bytedance.osdk.inner.host_impl.core;

import com.bytedance.applog.ISessionObserver;

import org.json.JSONObject;

public class SessionObserver implements ISessionObserver {

    @Override
    public void onSessionStart(long time, String sessionValue) {

    }

    @Override
    public void onSessionTerminate(long time, String sessionValue, JSONObject params) {

    }

    @Override
    public void onSessionBatchEvent(long time, String sessionValue, JSONObject params) {
        CommonCoreData.getInstance().setSessionValue(sessionValue);
    }
}
