/*
 * Gives other modules, which reach it through ServiceManager.getService, read access to the SDK's
 * state. That state covers the app context CachedDataUtils uses for preferences, the parsed
 * CommonConfig, host and plugin versions, user and session ids, and channel and attribution
 * strings. It also holds the entry points for logging events, which can carry extra shared
 * parameters.
 */
package com.bytedance.osdk.inner.host_api.core

import android.content.Context
import android.util.Pair
import com.bytedance.ttgame.tob.framework.service.annotation.IService
import org.json.JSONObject
import java.util.HashMap

/**
 * The SDK's core data: config, versions, ids, channel and attribution, and event logging.
 */
interface ICoreDataService : IService {
    val appContext: Context
    val config: CommonConfig
    val isPluginSdk: Boolean
    val hostVersion: Pair<String, Int>
    val pluginVersion: Pair<String, Int>
    val allPluginVersion: Map<String, Int>
    val userId: String?
    val sessionValue: String?
    val unionMode: Int
    val osdkType: String
    val packageChannel: String
    val apkAttribution: String?
    val humeChannel: String?
    val apkAttributionEx: String?
    val openExtraInfo: String?
    val traceId: String?
    val ticketId: String
    val adAttribution: HashMap<String, Any>
    val settingsResponse: String?
    val isPrivacyAgreed: Boolean
    val userUniqueId: String

    fun setUserId(userId: String?)

    fun sendLog(addPrefix: Boolean, event: String?, eventParams: JSONObject?)

    fun sendLog(event: String?, eventParams: JSONObject?)

    /**
     * Unlike sendLog, this accepts events before an analytics instance exists; AppLogCacheTest
     * shows such events replayed once one starts.
     */
    fun sendLogWithCache(event: String?, eventParams: JSONObject?, asyn: Boolean)

    fun addEventExternalParams(externalParams: HashMap<String, Any>?)

    fun addEventExternalParam(key: String?, value: Any?)

    fun addDebugInfo(key: String, value: String)

    fun setUserUniqueId(userUniqueId: String?)
}
