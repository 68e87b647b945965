package com.bytedance.osdk.inner.host_api

import android.app.Activity
import android.content.Context
import com.bytedance.osdk.inner.host_api.core.IPluginContext
import com.bytedance.osdk.inner.host_api.core.InitInterceptor
import com.bytedance.ttgame.tob.framework.service.annotation.IService

/**
 * The channel plugin's entry: it prepares, runs the init interceptors and initialises the SDK.
 */
interface IChannel : IPluginContext, IService {
    fun onPrepareSuccess(context: Context)

    fun preInit(activity: Activity, callback: (Boolean, String?) -> Unit)

    fun init(activity: Activity, onSuccess: () -> Unit, onError: (errorCode: Int, errorMsg: String) -> Unit)

    fun registerInitInterceptor(interceptor: InitInterceptor)
}
