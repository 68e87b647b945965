package com.bytedance.ttgame.tob.framework.service.annotation;

import android.content.Context;

/**
 * A service that hears the SDK's lifecycle events ("application_create", "prepare", "init") from
 * ServiceManager.dispatchLifecycle.
 */
public interface ILifecycleService extends IService {
    default void onLifecycle(Context context, String event, Boolean sync) {
    }
}
