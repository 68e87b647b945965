/*
 * Contract the SDK uses to read device and user ids from the analytics layer, and to pass it
 * events, header info and common request parameters.
 */
package com.bytedance.osdk.inner.host_api.applog

import com.bytedance.ttgame.tob.framework.service.annotation.IService
import org.json.JSONObject
import java.util.HashMap

/**
 * The analytics ids and calls, answered by the analytics instance.
 */
interface IAppLogService : IService {
    fun getDid(): String

    fun getIid(): String

    fun getSsid(): String

    fun getAid(): String

    fun getUdid(): String

    fun getClientUdid(): String

    fun setUserUniqueID(id: String)

    fun getUserUniqueID(): String

    fun getOpenUdid(): String

    fun setUserID(id: Long)

    fun getUserID(): String

    fun setHeaderInfo(map: HashMap<String, Any?>)

    fun onEventV3(name: String, params: JSONObject)

    /**
     * Writes into the caller's mutable map instead of returning a new one.
     */
    fun putCommonParams(params: MutableMap<String, String>, isApi: Boolean)

    fun addCommonParams(url: String, isApi: Boolean): String
}
