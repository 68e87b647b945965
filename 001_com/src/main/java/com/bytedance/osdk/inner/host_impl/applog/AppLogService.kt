/*
 * Exposes device and user identifiers, event reporting and common request parameters by forwarding
 * every call to the app-log instance returned by GameStaticStatus.getOsdkAppLog(). The instance is
 * looked up again on each call, and nothing is cached here. When no instance is available, getters
 * return an empty string, while setters and event calls have no effect.
 */
package com.bytedance.osdk.inner.host_impl.applog

import com.bytedance.applog.Level
import com.bytedance.osdk.inner.host_api.applog.IAppLogService
import com.bytedance.osdk.inner.host_api.global.GameStaticStatus
import com.bytedance.osdk.inner.host_impl.core.CommonCoreData

import java.util.HashMap

import org.json.JSONObject

class AppLogService: IAppLogService {
    override fun getDid(): String {
        // The empty-string fallback here is the same for every String getter in this class.
        return GameStaticStatus.getOsdkAppLog()?.did ?: ""
    }

    override fun getIid(): String {
        return GameStaticStatus.getOsdkAppLog()?.iid ?: ""
    }

    override fun getSsid(): String {
        return GameStaticStatus.getOsdkAppLog()?.ssid ?: ""
    }

    override fun getAid(): String {
        return GameStaticStatus.getOsdkAppLog()?.aid ?: ""
    }

    override fun getUdid(): String {
        return GameStaticStatus.getOsdkAppLog()?.udid ?: ""
    }

    override fun getClientUdid(): String {
        return GameStaticStatus.getOsdkAppLog()?.clientUdid ?: ""
    }

    override fun setUserUniqueID(id: String) {
        // Silently dropped when the app-log instance is null, like setUserID, setHeaderInfo and
        // onEventV3.
        GameStaticStatus.getOsdkAppLog()?.setUserUniqueID(id)
    }

    override fun getUserUniqueID(): String {
        return GameStaticStatus.getOsdkAppLog()?.userUniqueID ?: ""
    }

    override fun getOpenUdid(): String {
        return GameStaticStatus.getOsdkAppLog()?.openUdid ?: ""
    }

    override fun setUserID(id: Long) {
        GameStaticStatus.getOsdkAppLog()?.setUserID(id)
    }

    override fun getUserID(): String {
        return GameStaticStatus.getOsdkAppLog()?.userID ?: ""
    }

    override fun setHeaderInfo(map: HashMap<String, Any?>) {
        GameStaticStatus.getOsdkAppLog()?.setHeaderInfo(map)
    }

    override fun onEventV3(name: String, params: JSONObject) {
        GameStaticStatus.getOsdkAppLog()?.onEventV3(name, params)
    }

    override fun putCommonParams(params: MutableMap<String, String>, isApi: Boolean) {
        // Adds entries to the caller's params map, using the application context from
        // CommonCoreData and level L0.
        GameStaticStatus.getOsdkAppLog()?.putCommonParams(CommonCoreData.getInstance().appContext, params, isApi, Level.L0)
    }

    override fun addCommonParams(url: String, isApi: Boolean): String {
        val urlValue = GameStaticStatus.getOsdkAppLog()?.addNetCommonParams(CommonCoreData.getInstance().appContext, url, isApi, Level.L0)
        // Returns an empty string, not the original url, when the instance is missing or returns
        // null.
        return urlValue ?: ""
    }
}
