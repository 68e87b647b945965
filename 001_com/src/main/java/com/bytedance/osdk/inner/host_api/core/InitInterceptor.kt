package com.bytedance.osdk.inner.host_api.core

import android.app.Activity

/**
 * A step that runs before init; it calls back (true, null) to go on, or (false, message) to stop.
 */
interface InitInterceptor {
    fun intercept(activity: Activity, callback: (Boolean, String?) -> Unit)
}
