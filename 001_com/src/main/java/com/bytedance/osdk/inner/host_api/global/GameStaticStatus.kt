package com.bytedance.osdk.inner.host_api.global

import com.bytedance.applog.IAppLogInstance

/**
 * Holds the analytics instance that the game app starts.
 */
object GameStaticStatus {
    @Volatile
    private var osdkAppLog: IAppLogInstance? = null

    fun getOsdkAppLog(): IAppLogInstance? = osdkAppLog

    fun setOsdkAppLog(appLog: IAppLogInstance?) {
        osdkAppLog = appLog
    }
}
