/*
 * Implements ICoreDataService as a stateless facade. Each property and method is forwarded to the
 * CommonCoreData singleton, or, for channel and attribution values, to static ApkChannelUtils
 * helpers. Every member first passes its arguments and its own fixed key to PatchProxy.proxy,
 * together with the shared changeQuickRedirect. A non-null result means a patch handled the call:
 * getters return its cast result, and void methods return without reaching the singleton. Nothing
 * is cached here, so each access reads the underlying source again. The only logic beyond
 * forwarding is osdkType, which prefers a configured type and otherwise maps unionMode to a label.
 */
package com.bytedance.osdk.inner.host_impl.core

import android.content.Context
import android.util.Pair
import com.bytedance.osdk.inner.host_api.core.CommonConfig
import com.bytedance.osdk.inner.host_api.core.ICoreDataService
import com.bytedance.osdk.inner.host_impl.applog.ApkChannelUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import org.json.JSONObject
import java.util.HashMap

/**
 * Has no instance fields, so separate instances behave identically; all observable state lives in
 * CommonCoreData or comes from ApkChannelUtils.
 */
class CoreDataService : ICoreDataService {

    companion object {
        // Hot-patch hook; when a patch is installed, calls are redirected through PatchProxy.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override val appContext: Context
        get() {
            // The empty array means this getter hands the patch no arguments. The string is this
            // member's own key, and each member below uses a different one. The false flag is the
            // same in every call of the class.
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "83690185d6a29822e02c152a42e60beb")
            // A non-null result short-circuits the real lookup; its value is cast to the property
            // type, so a patch returning another type fails here with ClassCastException.
            if (patch != null) {
                return patch.result as Context
            }
            // Unpatched path, repeated by every getter that uses the singleton: a fresh read each
            // time, so callers see updates made through the setters below.
            return CommonCoreData.getInstance().appContext
        }

    override val config: CommonConfig
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "6dc5d01c4201722d1c02a774887aceb2")
            if (patch != null) {
                return patch.result as CommonConfig
            }
            return CommonCoreData.getInstance().config
        }

    override val isPluginSdk: Boolean
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "473ad8b9d39f212a159863a4200a5dfe")
            if (patch != null) {
                return patch.result as Boolean
            }
            return CommonCoreData.getInstance().isPluginSdk
        }

    override val hostVersion: Pair<String, Int>
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "7cc4843a2d53f3b1fda6eb80bd3bd772")
            if (patch != null) {
                // Because of type erasure this cast checks only that the result is a Pair; wrong
                // element types surface later, where first or second is read.
                return patch.result as Pair<String, Int>
            }
            return CommonCoreData.getInstance().hostVersion
        }

    override val pluginVersion: Pair<String, Int>
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "5c04526bdfdfdca3ccb8a8edb05291e8")
            if (patch != null) {
                return patch.result as Pair<String, Int>
            }
            return CommonCoreData.getInstance().pluginVersion
        }

    override val allPluginVersion: Map<String, Int>
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "08422d2e7f8b8727ff3eb82f8d8ca16c")
            if (patch != null) {
                // As with the Pair getters, only the Map type is checked at runtime, not its key
                // and value types.
                return patch.result as Map<String, Int>
            }
            return CommonCoreData.getInstance().allPluginVersion
        }

    override val userId: String?
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "3400305eb5837593a1b3a01e67941805")
            if (patch != null) {
                return patch.result as String?
            }
            return CommonCoreData.getInstance().userId
        }

    override val sessionValue: String?
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "4b81ef67a878ebb7822a1fcb62579a2e")
            if (patch != null) {
                return patch.result as String?
            }
            return CommonCoreData.getInstance().sessionValue
        }

    override fun setUserId(userId: String?) {
        // The new id is passed to the patch. If the patch handles the call, the singleton is not
        // updated, so the userId getter keeps returning the previous value.
        if (PatchProxy.proxy(arrayOf<Any?>(userId), this, changeQuickRedirect, false, "63bff94e97103bf4eb91b40697a7498b") != null) {
            return
        }
        CommonCoreData.getInstance().userId = userId
    }

    override fun sendLog(addPrefix: Boolean, event: String?, eventParams: JSONObject?) {
        // The Boolean is packed as a Byte, 1 for true and 0 for false, before going into the
        // argument array; for example, addPrefix = true gives (byte) 1. sendLogWithCache packs
        // asyn the same way.
        if (PatchProxy.proxy(arrayOf<Any?>((if (addPrefix) 1 else 0).toByte(), event, eventParams), this, changeQuickRedirect, false, "232d7fd48d79d95f957c6d6389e4d93d") != null) {
            return
        }
        CommonCoreData.getInstance().sendLog(addPrefix, event, eventParams)
    }

    /**
     * Forwards to the singleton's two-argument sendLog, not to the three-argument overload above,
     * so a patch on that overload does not intercept calls made here.
     */
    override fun sendLog(event: String?, eventParams: JSONObject?) {
        if (PatchProxy.proxy(arrayOf<Any?>(event, eventParams), this, changeQuickRedirect, false, "fcbc76363b0af9bec02cc4f87004e3a6") != null) {
            return
        }
        CommonCoreData.getInstance().sendLog(event, eventParams)
    }

    override fun sendLogWithCache(event: String?, eventParams: JSONObject?, asyn: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any?>(event, eventParams, (if (asyn) 1 else 0).toByte()), this, changeQuickRedirect, false, "27ce766afed4bc322ce0d8b389464893") != null) {
            return
        }
        CommonCoreData.getInstance().sendLogWithCache(event, eventParams, asyn)
    }

    /**
     * The map, including null, is passed through unchanged; any merging or validation is left to
     * CommonCoreData.
     */
    override fun addEventExternalParams(externalParams: HashMap<String, Any>?) {
        if (PatchProxy.proxy(arrayOf<Any?>(externalParams), this, changeQuickRedirect, false, "17a5219fe6dcc15ce18501d54ad78f28") != null) {
            return
        }
        CommonCoreData.getInstance().addEventExternalParams(externalParams)
    }

    override fun addEventExternalParam(key: String?, value: Any?) {
        if (PatchProxy.proxy(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, "6f6033c82abd8b55e9877facbd276a47") != null) {
            return
        }
        CommonCoreData.getInstance().addEventExternalParam(key, value)
    }

    override val unionMode: Int
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "87681df51978d5d3e82fffbe4bba958c")
            if (patch != null) {
                return patch.result as Int
            }
            return CommonCoreData.getInstance().unionMode
        }

    override val osdkType: String
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "013c9ec1ad9fd818e519274b9b18caa3")
            if (patch != null) {
                return patch.result as String
            }
            val config = CommonCoreData.getInstance().config
            // A configured, non-empty type always wins over the unionMode mapping below.
            val hostOsdkType = config?.osdkType
            // The comparison with true is false both when osdkType is null and when it is empty,
            // so both cases fall through to the mapping.
            if (hostOsdkType?.isNotEmpty() == true) {
                return hostOsdkType
            }
            // No explicit type configured: derive it from the union mode
            return when (config.unionMode) {
                // For example, with no configured type and unionMode 1, the result is
                // "Android_GameId". Any value outside 0 to 2, such as 5, gives "Android_Else".
                0 -> "Android_Merge"
                1 -> "Android_GameId"
                2 -> "Android_Official"
                else -> "Android_Else"
            }
        }

    /**
     * This getter and the five after it read their values from the APK through ApkChannelUtils,
     * not from CommonCoreData, so setters on this class have no effect on them.
     */
    override val packageChannel: String
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "0924c30d12056562d794092ee861ca60")
            if (patch != null) {
                return patch.result as String
            }
            return ApkChannelUtils.getChannelFromApk()
        }


    override val apkAttribution: String?
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "b9efe7b630aa5ed9a49fd8046c58914c")
            if (patch != null) {
                return patch.result as String?
            }
            return ApkChannelUtils.getAttributionFromApk()
        }

    override val humeChannel: String?
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "b01d3d5bfbedacb839006990c8f052d4")
            if (patch != null) {
                return patch.result as String?
            }
            return ApkChannelUtils.getHumeChannelFromApk()
        }

    override val apkAttributionEx: String?
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "095b54fa19474b381506c6ae2af1ae73")
            if (patch != null) {
                return patch.result as String?
            }
            return ApkChannelUtils.getAttributionExFromApk()
        }

    override val openExtraInfo: String?
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "a259cad3545f8862c291dbc659161820")
            if (patch != null) {
                return patch.result as String?
            }
            return ApkChannelUtils.getOpenExtraInfoFromApk()
        }

    override val traceId: String?
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "9d6d99d191682d8da51cfafb54bf48f8")
            if (patch != null) {
                return patch.result as String?
            }
            return ApkChannelUtils.getTraceIdFromApk()
        }

    /**
     * Declared non-null, unlike the nullable APK values above, so the result of getTicketId is
     * exposed as a String that callers need not null-check.
     */
    override val ticketId: String
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "ad1eb29f3b8ec98300d47c6b898bbe0b")
            if (patch != null) {
                return patch.result as String
            }
            return ApkChannelUtils.getTicketId()
        }

    /**
     * The cast checks only that the patch result is a HashMap; entry types are not verified.
     */
    override val adAttribution: HashMap<String, Any>
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "5b8cbe5c78d17bf4dfd084b3dda68187")
            if (patch != null) {
                return patch.result as HashMap<String, Any>
            }
            return ApkChannelUtils.getAdAttribution()
        }

    /**
     * Forwards to addDebugInfoParam; the method name differs from this one, while the key and
     * value pass through unchanged.
     */
    override fun addDebugInfo(key: String, value: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, "5024ab36a0c9e515cc9fc68ce963cb89") != null) {
            return
        }
        CommonCoreData.getInstance().addDebugInfoParam(key, value)
    }

    override val settingsResponse: String?
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "25a5646250840fee71d05553b579ad89")
            if (patch != null) {
                return patch.result as String?
            }
            // Unlike most getters, which read singleton properties, this one and the next three
            // members call methods on the singleton.
            return CommonCoreData.getInstance().getSettingsResponse()
        }

    override val isPrivacyAgreed: Boolean
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "5ff517e067ad2f11337512cde44cbe26")
            if (patch != null) {
                return patch.result as Boolean
            }
            return CommonCoreData.getInstance().isPrivacyAgreed()
        }

    /**
     * Paired with the userUniqueId getter below. If a patch handles the call, the singleton keeps
     * its old unique id.
     */
    override fun setUserUniqueId(userUniqueId: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(userUniqueId), this, changeQuickRedirect, false, "8559dad8fc7fae41f7716c8b5c29215c") != null) {
            return
        }
        CommonCoreData.getInstance().setUserUniqueId(userUniqueId)
    }

    override val userUniqueId: String
        get() {
            val patch: PatchProxyResult? = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, "1856db05f2638756b9743b7939b3a9eb")
            if (patch != null) {
                return patch.result as String
            }
            return CommonCoreData.getInstance().getUserUniqueId()
        }
}
