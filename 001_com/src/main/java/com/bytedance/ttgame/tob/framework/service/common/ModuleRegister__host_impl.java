/*
 * Builds the table the service framework uses to map each host-side service interface to the
 * config object that supplies it. registerServices maps five interface classes to newly created
 * ServiceConfig instances, and getLifecycleServices reports an empty list. Each method first asks
 * the Robust patch proxy, and a non-null proxy result replaces the whole value the method would
 * otherwise build.
 */
package com.bytedance.ttgame.tob.framework.service.common;

import com.bytedance.osdk.inner.host_api.IChannel;
import com.bytedance.osdk.inner.host_api.IChannel__ServiceConfig;
import com.bytedance.osdk.inner.host_api.applog.IAppLogService;
import com.bytedance.osdk.inner.host_api.applog.IAppLogService__ServiceConfig;
import com.bytedance.osdk.inner.host_api.core.ICoreDataService;
import com.bytedance.osdk.inner.host_api.core.ICoreDataService__ServiceConfig;
import com.bytedance.osdk.inner.host_api.glide.IImageLoaderService;
import com.bytedance.osdk.inner.host_api.glide.IImageLoaderService__ServiceConfig;
import com.bytedance.osdk.inner.host_api.monitor.IMonitorService;
import com.bytedance.osdk.inner.host_api.monitor.IMonitorService__ServiceConfig;
import com.bytedance.ttgame.tob.framework.service.annotation.IService;
import com.bytedance.ttgame.tob.framework.service.annotation.IServiceConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleRegister__host_impl implements IModuleRegister {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<? extends IService>, IServiceConfig<? extends IService>>registerServices() {
        // Robust hotfix hook: a patched implementation takes over when present
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "0e7f4f5624fbf1c5221112d09973c41c");
        if (result != null) {
            // Only the raw Map type is checked at runtime, so a patched map with wrong entry types
            // would fail later, when its entries are read.
            return (Map<Class<? extends IService>, IServiceConfig<? extends IService>>) result.result;
        }
        // A new HashMap is built on every call, so callers never share one map. All five keys are
        // distinct classes, so no put replaces an earlier entry.
        Map<Class<? extends IService>, IServiceConfig<? extends IService>> map = new HashMap<>();
        {
            // Each brace block scopes its own serviceConfig local, so the same name can be reused
            // in the next block.
            ICoreDataService__ServiceConfig serviceConfig = new ICoreDataService__ServiceConfig();
            map.put(ICoreDataService.class, serviceConfig);
        }
        {
            IMonitorService__ServiceConfig serviceConfig = new IMonitorService__ServiceConfig();
            map.put(IMonitorService.class, serviceConfig);
        }
        {
            IImageLoaderService__ServiceConfig serviceConfig = new IImageLoaderService__ServiceConfig();
            map.put(IImageLoaderService.class, serviceConfig);
        }
        {
            IAppLogService__ServiceConfig serviceConfig = new IAppLogService__ServiceConfig();
            map.put(IAppLogService.class, serviceConfig);
        }
        {
            IChannel__ServiceConfig serviceConfig = new IChannel__ServiceConfig();
            map.put(IChannel.class, serviceConfig);
        }
        return map;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Class<? extends IService>> getLifecycleServices() {
        // This uses its own hook identifier, so a patch can replace this method without affecting
        // registerServices.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "2a117f54fee265f169e0c154229b8f8e");
        if (result != null) {
            return (List<Class<? extends IService>>) result.result;
        }
        // The empty list names no service for lifecycle handling, and a fresh list is returned on
        // each call.
        return new ArrayList<>();
    }
}
