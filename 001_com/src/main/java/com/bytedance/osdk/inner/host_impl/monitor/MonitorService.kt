/*
 * Implements IMonitorService by passing each call unchanged to the SdkMonitorManager singleton. As
 * a result, event reports made before that manager's initMonitor runs are queued there and sent
 * later. getLogTypeSwitch is answered immediately rather than queued.
 */
package com.bytedance.osdk.inner.host_impl.monitor

import com.bytedance.osdk.inner.host_api.monitor.IMonitorService
import org.json.JSONObject

class MonitorService : IMonitorService {

    override fun monitorCommonLog(logType: String?, logExtr: JSONObject?) {
        SdkMonitorManager.monitorCommonLog(logType, logExtr)
    }

    override fun monitorEvent(serviceName: String?, category: Map<String, String>?, metric: Map<String, Double>?, logExtr: JSONObject?) {
        SdkMonitorManager.monitorEvent(serviceName, category, metric, logExtr)
    }

    override fun monitorEvent(serviceName: String?, category: JSONObject?, metric: JSONObject?, logExtr: JSONObject?) {
        SdkMonitorManager.monitorEvent(serviceName, category, metric, logExtr)
    }

    override fun monitorApiError(
        duration: Long,
        sendTime: Long,
        sendUrl: String?,
        sendIp: String?,
        traceCode: String?,
        status: Int,
        extJson: JSONObject?
    ) {

        SdkMonitorManager.monitorApiError(duration, sendTime, sendUrl, sendIp, traceCode, status, extJson)
    }

    override fun monitorSLA(
        sendDuration: Long,
        sendTime: Long,
        sendUrl: String?,
        sendIp: String?,
        traceCode: String?,
        status: Int,
        extJson: JSONObject
    ) {
        // The extJson parameter here is non-null, but the manager accepts a nullable one, so the
        // same manager method also serves callers that have no extra JSON.
        SdkMonitorManager.monitorSLA(sendDuration, sendTime, sendUrl, sendIp, traceCode, status, extJson)
    }

    override fun ensureNotReachHere(message: String, type: String?, throwable: Throwable) {
    }

    override fun getLogTypeSwitch(name: String): Boolean {
        // This call bypasses the manager's pending queue, so before initialization it reads
        // whatever the monitoring client currently reports.
        return SdkMonitorManager.getLogTypeSwitch(name)
    }
}
