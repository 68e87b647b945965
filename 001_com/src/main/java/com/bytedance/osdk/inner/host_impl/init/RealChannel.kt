/*
 * Implements the host channel. onPrepareSuccess sets up the network factory and dispatches startup
 * lifecycle events. preInit runs the registered init interceptors, and init dispatches the init
 * event. Each of the two reports its outcome through callbacks. Interceptors are chained
 * asynchronously, each completion starting the next. The first failure stops the chain. The
 * channel also exposes network parameter helpers and a fixed version pair.
 */
package com.bytedance.osdk.inner.host_impl.init

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.bytedance.osdk.inner.host_api.IChannel
import com.bytedance.osdk.inner.host_api.core.IPluginContext
import com.bytedance.osdk.inner.host_api.core.InitInterceptor
import com.bytedance.osdk.inner.host_api.host.ALogger
import com.bytedance.osdk.inner.host_api.network.ttnet.TTRetrofitFactory
import com.bytedance.osdk.inner.host_api.network.OSDKTTNetUtil
import com.bytedance.osdk.inner.host_api.util.AppInfoUtil
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager
import java.util.LinkedHashSet

class RealChannel : IChannel {
    /**
     * LinkedHashSet keeps registration order and ignores a second registration of the same
     * interceptor.
     */
    private val mInitInterceptors: MutableSet<InitInterceptor> = LinkedHashSet()

    /**
     * Recurses from each interceptor's callback, so interceptors run strictly one after another
     * even when they finish asynchronously; the shared iterator carries the position.
     */
    private fun iterateInitInterceptor(iterator: MutableIterator<InitInterceptor>, activity: Activity, callback: (Boolean, String?) -> Unit) {
        if (iterator.hasNext()){
            val next = iterator.next()
            ALogger.d(TAG, "[osdk_init]iterateInitInterceptor $next")
            next.intercept(activity) { success, errorMsg ->
                if (success) {
                    iterateInitInterceptor(iterator, activity, callback)
                } else {
                    // The first failure ends the chain, so later interceptors never run.
                    callback(false, errorMsg)
                }
            }
        } else {
            // Reached when every interceptor succeeded, or at once when none are registered.
            callback(true, null)
        }
    }

    override fun onPrepareSuccess(context: Context) {
        TTRetrofitFactory.init(context.packageName, AppInfoUtil.getAppVersionCode(context).toString())
        ServiceManager.dispatchLifecycle(context, "application_create", true)
        ServiceManager.dispatchLifecycle(context, "prepare")
    }

    override fun preInit(activity: Activity, callback: (Boolean, String?) -> Unit) {
        ALogger.i(TAG, "[osdk_init]preInit $activity")
        val iterator = mInitInterceptors.iterator()
        iterateInitInterceptor(iterator, activity, callback)
    }

    override fun init(activity: Activity, onSuccess: () -> Unit, onError: (errorCode: Int, errorMsg: String) -> Unit) {
        try {
            ALogger.i(TAG, "[osdk_init]init $activity")
            ServiceManager.dispatchLifecycle(activity, "init")
            onSuccess()
        } catch (e: Exception) {
            ALogger.e(TAG, "[osdk_init]init failed", e)
            // Any exception from the lifecycle dispatch or from onSuccess itself is reported as
            // error code -1, with an empty message when the exception has none.
            onError(-1, e.message ?: "")
        }
    }

    override fun getChannelVersion(): Pair<String, Int> {
        return Pair("2.2.0.0-togsdk-rc1", 22000)
    }

    override fun getNetUtils(): IPluginContext.NetUtils {
        return object : IPluginContext.NetUtils {
            override fun addCommonParamsHandler(handler: IPluginContext.NetUtils.ICommonParamsHandler) {
                OSDKTTNetUtil.addParamsInjector(handler)
            }

            override fun getCustomParams(): String {
                return OSDKTTNetUtil.getCustomParams()
            }

            override fun setCronetEnableState(enable: Boolean) {
            }
        }
    }

    override fun registerInitInterceptor(interceptor: InitInterceptor) {
        mInitInterceptors.add(interceptor)
    }

    companion object {
        private const val TAG = "RealChannel"
    }
}
