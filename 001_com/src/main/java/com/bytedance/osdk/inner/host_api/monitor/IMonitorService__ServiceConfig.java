/*
 * Pairs the IMonitorService interface with MonitorService as its implementation and reports
 * isLifecycle as false. newInstance creates a new MonitorService on each call unless the
 * PatchProxy hook returns a value first. newInstance_2 returns the same object typed as Object,
 * trying the hook and then newInstance.
 */
package com.bytedance.osdk.inner.host_api.monitor;

import com.bytedance.osdk.inner.host_impl.monitor.MonitorService;
import com.bytedance.ttgame.tob.framework.service.annotation.IServiceConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class IMonitorService__ServiceConfig implements IServiceConfig<IMonitorService> {
   public static ChangeQuickRedirect changeQuickRedirect;

   public String getApiName() {
      return "com.bytedance.osdk.inner.host_api.monitor.IMonitorService";
   }

   public String getImplName() {
      return "com.bytedance.osdk.inner.host_impl.monitor.MonitorService";
   }

   public boolean isLifecycle() {
      return false;
   }

   /**
    * Each unpatched call yields a distinct MonitorService; any sharing of one instance is left to
    * the caller.
    */
   public IMonitorService newInstance() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "982461ad67a3df84148cbc8ee0079502");
      if (result != null) {
         return (IMonitorService)result.result;
      } else {
         return new MonitorService();
      }
   }

   public Object newInstance_2() {
      // Checks the same patch key as newInstance, so a patched value here skips newInstance
      // entirely.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "982461ad67a3df84148cbc8ee0079502");
      Object instance;
      if (result != null) {
         instance = result.result;
      } else {
         instance = this.newInstance();
      }

      return instance;
   }
}
