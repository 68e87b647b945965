// Stand-in for the SDK monitor (com.bytedance.framwork.core.sdkmonitor): one app id's monitor,
// which keeps what it is given on this device instead of reporting it to a monitoring server.
package com.bytedance.framwork.core.sdkmonitor;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class k {
    /**
     * What the monitor asks of the app: the session id and the params every report carries.
     */
    public interface c {
        String getSessionId();

        Map<String, String> getCommonParams();
    }

    /** Each common log, as {"log_type", "extra"}. */
    private final List<JSONObject> commonLogs = new CopyOnWriteArrayList<>();
    /** Each event, as {"service", "category", "metric", "extra"}. */
    private final List<JSONObject> events = new CopyOnWriteArrayList<>();
    private final Set<String> enabledLogTypes = new CopyOnWriteArraySet<>();

    public void a(String logType, JSONObject logExtr) {
        JSONObject log = new JSONObject();
        try {
            log.put("log_type", logType);
            log.put("extra", logExtr);
        } catch (Exception ignored) {
        }
        commonLogs.add(log);
    }

    public void a(String serviceName, JSONObject category, JSONObject metric, JSONObject logExtr) {
        JSONObject event = new JSONObject();
        try {
            event.put("service", serviceName);
            event.put("category", category);
            event.put("metric", metric);
            event.put("extra", logExtr);
        } catch (Exception ignored) {
        }
        events.add(event);
    }

    /**
     * Whether the log type is switched on; off unless setLogTypeSwitch turned it on.
     */
    public boolean c(String logType) {
        return enabledLogTypes.contains(logType);
    }

    public void setLogTypeSwitch(String logType, boolean enabled) {
        if (enabled) {
            enabledLogTypes.add(logType);
        } else {
            enabledLogTypes.remove(logType);
        }
    }

    public List<JSONObject> getCommonLogs() {
        return commonLogs;
    }

    public List<JSONObject> getEvents() {
        return events;
    }
}
