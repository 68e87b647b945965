/*
 * Contract for the SDK monitor. It takes logs by type, and named events with category strings and
 * numeric metrics in Map or JSONObject form. It also takes per-request error and SLA records, a
 * report for paths that should be unreachable, and a per-log-type on/off query.
 */
package com.bytedance.osdk.inner.host_api.monitor

import com.bytedance.ttgame.tob.framework.service.annotation.IService
import org.json.JSONObject

/**
 * Reports logs, events, API errors and SLA figures to the SDK monitor.
 */
interface IMonitorService : IService {
    fun monitorCommonLog(logType: String?, logExtr: JSONObject?)

    fun monitorEvent(serviceName: String?, category: Map<String, String>?, metric: Map<String, Double>?, logExtr: JSONObject?)

    fun monitorEvent(serviceName: String?, category: JSONObject?, metric: JSONObject?, logExtr: JSONObject?)

    fun monitorApiError(duration: Long, sendTime: Long, sendUrl: String?, sendIp: String?, traceCode: String?, status: Int, extJson: JSONObject?)

    /**
     * Unlike in monitorApiError, extJson here is non-null.
     */
    fun monitorSLA(sendDuration: Long, sendTime: Long, sendUrl: String?, sendIp: String?, traceCode: String?, status: Int, extJson: JSONObject)

    fun ensureNotReachHere(message: String, type: String?, throwable: Throwable)

    fun getLogTypeSwitch(name: String): Boolean
}
