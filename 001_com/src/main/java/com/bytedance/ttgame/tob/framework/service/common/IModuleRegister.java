package com.bytedance.ttgame.tob.framework.service.common;

import com.bytedance.ttgame.tob.framework.service.annotation.IService;
import com.bytedance.ttgame.tob.framework.service.annotation.IServiceConfig;

import java.util.List;
import java.util.Map;

/**
 * One module's services. Each module lists its register in
 * META-INF/services/com.bytedance.ttgame.tob.framework.service.common.IModuleRegister, where
 * ServiceManager finds it.
 */
public interface IModuleRegister {
    Map<Class<? extends IService>, IServiceConfig<? extends IService>> registerServices();

    List<Class<? extends IService>> getLifecycleServices();
}
