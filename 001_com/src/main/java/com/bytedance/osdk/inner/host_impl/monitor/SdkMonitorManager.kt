/*
 * Wraps the SDKMonitorUtils client for SDK_APP_ID. initMonitor registers the config and report
 * endpoints, a header and a callback for session id and common params. Until initMonitor runs with
 * a usable context, every event call is stored as a Runnable in pendingEventQueue. initMonitor
 * then sets isInit and replays those Runnables in insertion order while holding the object lock
 * that report also takes. monitorApiError and monitorSLA split a request URL into path and host
 * categories, add request details to the extra JSON, and reuse the Map-based monitorEvent.
 */
package com.bytedance.osdk.inner.host_impl.monitor

import android.content.Context
import android.net.Uri
import com.bytedance.framwork.core.sdkmonitor.SDKMonitorUtils
import com.bytedance.framwork.core.sdkmonitor.k
import com.bytedance.osdk.inner.host_api.global.GameStaticStatus
import com.bytedance.osdk.inner.host_api.host.ALogger
import com.bytedance.osdk.inner.host_api.util.AppInfoUtil
import com.bytedance.osdk.inner.host_api.util.HashUtil
import com.bytedance.osdk.inner.host_impl.core.CommonCoreData
import com.google.gson.Gson
import org.json.JSONObject
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

object SdkMonitorManager {

    private val SDK_APP_ID = "000000"
    private val CONFIG_URL_1 = "https://apmplus.volces.com/settings/get"
    private val REPORT_URL_1 = "https://apmplus.volces.com/monitor/collect/c/performance/"
    private val EVENT_API_ERROR = "network_api_error"
    private val EVENT_API_SLA = "network_api_sla"
    private val TAG = "SdkMonitorManager"

    /**
     * Set to true only inside initMonitor's synchronized block and never reset, so a second
     * initMonitor call finds an empty queue.
     */
    private val isInit = AtomicBoolean(false)
    // Events reported before initMonitor are held here and replayed once the monitor is ready
    private var pendingEventQueue = ConcurrentLinkedQueue<Runnable>()

    @Synchronized
    private fun report(action: Runnable) {
        // The check and the enqueue happen under the same lock as the drain in initMonitor.
        // Without that, an action could be added just after the drain and never run.
        if (isInit.get()) {
            action.run()
        } else {
            pendingEventQueue.add(action)
        }
    }

    fun initMonitor(context: Context?) {
        val config = CommonCoreData.getInstance().config
        val header = JSONObject().apply {
            // The aid is sent as a number, so SDK_APP_ID must parse as an Int or initMonitor
            // throws here.
            put("aid", SDK_APP_ID.toInt())
            // When there is no app log or no did, an empty string is hashed instead, so the
            // device_id key is still present.
            put("device_id", HashUtil.longHashCode(GameStaticStatus.getOsdkAppLog()?.did ?: ""))
            put("channel", "bsdk")
            put("host_aid", config?.appId)
            put("app_version", CommonCoreData.getInstance().hostVersion.first)
            put("update_version_code", AppInfoUtil.getAppVersionName(context))
            put("git_sha", "e007198")
            put("git_branch", "p/dev/toGSDK")
            put("sdkVersion", CommonCoreData.getInstance().hostVersion.first)
        }

        // The endpoints are registered even when context is null, which happens before the client
        // is initialized below.
        SDKMonitorUtils.a(SDK_APP_ID, mutableListOf(CONFIG_URL_1))
        SDKMonitorUtils.c(SDK_APP_ID, mutableListOf(REPORT_URL_1))
        // With no context or application context, the client is not initialized and isInit stays
        // false, so reports keep queuing until a later call supplies a context.
        if (context != null && context.applicationContext != null) {
            SDKMonitorUtils.a(context, SDK_APP_ID, header, object : k.c {
                override fun getSessionId(): String {
                    // Falls back to an empty session id when no app log is available.
                    return GameStaticStatus.getOsdkAppLog()?.ssid ?: ""
                }

                override fun getCommonParams(): MutableMap<String, String> {
                    val result = LinkedHashMap<String, String>()
                    result["gm_region"] = "domestic"
                    result["gm_version"] = CommonCoreData.getInstance().hostVersion.first
                    result["host_appid"] = config?.appId ?: ""
                    return result
                }
            })
            // isInit is set and the old queue drained under report's lock, so no report is lost or
            // runs before the queued ones; the old queue is swapped out and its copy run in order.
            synchronized(this) {
                isInit.set(true)
                // The queue is copied and then replaced, and the copy is run in its original order
                // while the lock is still held.
                val pending = ArrayList<Runnable>()
                pending.addAll(pendingEventQueue)
                pendingEventQueue = ConcurrentLinkedQueue<Runnable>()
                pending.forEach { it.run() }
            }
        }
    }

    fun monitorCommonLog(logType: String?, logExtr: JSONObject?) {
        report(Runnable { SDKMonitorUtils.a(SDK_APP_ID).a(logType, logExtr) })
    }

    fun monitorEvent(
        serviceName: String?,
        category: Map<String, String>?,
        metric: Map<String, Double>?,
        logExtr: JSONObject?
    ) {
        report(Runnable {
            // Each map is turned into JSON text by Gson and parsed back into a JSONObject, and a
            // null map becomes an empty object. For example, mapOf("duration" to 12.0) becomes
            // {"duration":12.0}.
            val gson = Gson()
            SDKMonitorUtils.a(SDK_APP_ID).a(
                serviceName, JSONObject(gson.toJson(category ?: emptyMap<String, String>())),
                JSONObject(gson.toJson(metric ?: emptyMap<String, Double>())),
                logExtr ?: JSONObject()
            )

        })
    }

    fun monitorEvent(serviceName: String?, category: JSONObject?, metric: JSONObject?, logExtr: JSONObject?) {
        report(Runnable { SDKMonitorUtils.a(SDK_APP_ID).a(serviceName, category, metric, logExtr) })
    }

    fun getLogTypeSwitch(logType: String): Boolean {
        // Not routed through report, so it is evaluated immediately, even before initialization.
        return SDKMonitorUtils.a(SDK_APP_ID).c(logType)
    }

    fun monitorApiError(duration: Long, sendTime: Long, sendUrl: String?, sendIp: String?, traceCode: String?, status: Int, extJson: JSONObject?) {
        // If parsing throws, urlPath keeps the raw sendUrl (or is empty when that is null) and
        // urlHost stays empty.
        var urlPath = sendUrl ?: ""
        var urlHost = ""
        // A non-null extJson is modified in place, so the caller's object receives the send_* and
        // trace_code keys.
        val logExtr = extJson ?: JSONObject()
        try {
            val uri = Uri.parse(sendUrl)
            urlPath = uri.path ?: ""
            urlHost = uri.host ?: ""
            logExtr.put("send_url", sendUrl)
            logExtr.put("trace_code", traceCode)
            logExtr.put("send_ip", sendIp)
            logExtr.put("send_time", sendTime)
        } catch (e: Throwable) {
        }
        // The status becomes a string category and the duration a Double metric, matching the Map
        // overload of monitorEvent.
        monitorEvent(EVENT_API_ERROR, mapOf("status" to status.toString(), "url_path" to urlPath, "url_host" to urlHost),
            mapOf("duration" to duration.toDouble()), logExtr)
    }

    /**
     * Follows the same steps as monitorApiError but reports under the SLA event name and also
     * writes a debug log line.
     */
    fun monitorSLA(sendDuration: Long, sendTime: Long, sendUrl: String?, sendIp: String?, traceCode: String?, status: Int, extJson: JSONObject?) {
        var urlPath = sendUrl ?: ""
        var urlHost = ""
        val logExtr = extJson ?: JSONObject()
        try {
            val uri = Uri.parse(sendUrl)
            urlPath = uri.path ?: ""
            urlHost = uri.host ?: ""
            logExtr.put("send_url", sendUrl)
            logExtr.put("trace_code", traceCode)
            logExtr.put("send_ip", sendIp)
            logExtr.put("send_time", sendTime)
        } catch (e: Throwable) {
        }
        monitorEvent(EVENT_API_SLA, mapOf("status" to status.toString(), "url_path" to urlPath, "url_host" to urlHost),
            mapOf("duration" to sendDuration.toDouble()), logExtr)
        // The debug line is written only once CommonCoreData has an app context; the event itself
        // is queued or sent either way.
        if (CommonCoreData.getInstance().appContext != null)
            ALogger.d(TAG, "monitorSLA status $status logid $traceCode url $urlHost $urlPath")
    }

}
