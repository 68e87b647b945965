/*
 * Module register whose two lookups each first offer the call to the Robust PatchProxy. If the
 * proxy hands back a result, that value is returned as is. Otherwise they return a new empty
 * service-config map or lifecycle-service list.
 */
package com.bytedance.ttgame.tob.framework.service.common;

import com.bytedance.ttgame.tob.framework.service.annotation.IService;
import com.bytedance.ttgame.tob.framework.service.annotation.IServiceConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleRegister__webview_api implements IModuleRegister {
    /**
     * Shared redirect handed to PatchProxy.proxy by both methods below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 注册所有service
     */
    @Override
    public Map<Class<? extends IService>, IServiceConfig<? extends IService>> registerServices()
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "0ae5e0ea6875a991fa8cdc1d260093bf");
        // A non-null result means the proxy answered the call; its value is cast unchecked to the
        // map type.
        if(result != null)
        {
            return (Map)result.result;
        }

        // Fallback registers no services; each call builds a fresh empty map.
        return new HashMap<>();
    }

    /**
     * 注册所有生命周期匹配的service
     */
    @Override
    public List<Class<? extends IService>> getLifecycleServices(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "0c1edb66391f7a153f0b8571f5a5bea6");
        if(result != null)
        {
            return (List)result.result;
        }

        // Same fallback for lifecycle services: a new empty list per call.
        return new ArrayList<>();
    }

}
