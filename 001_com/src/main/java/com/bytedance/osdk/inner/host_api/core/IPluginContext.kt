package com.bytedance.osdk.inner.host_api.core

import android.util.Pair

/**
 * What a plugin learns of the channel it runs in.
 */
interface IPluginContext {
    fun getChannelVersion(): Pair<String, Int>

    fun getNetUtils(): NetUtils

    interface NetUtils {
        fun addCommonParamsHandler(handler: ICommonParamsHandler)

        fun getCustomParams(): String

        fun setCronetEnableState(enable: Boolean)

        /**
         * Gives the parameters that every request of the SDK carries.
         */
        interface ICommonParamsHandler {
            fun getCommonParams(): Map<String, String>?
        }
    }
}
