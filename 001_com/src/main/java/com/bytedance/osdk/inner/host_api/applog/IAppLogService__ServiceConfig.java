/*
 * Pairs the IAppLogService interface with AppLogService as its implementation and reports
 * isLifecycle as false. newInstance returns a new AppLogService each time unless the PatchProxy
 * hook supplies an object, which is then cast to the interface. newInstance_2 gives the same
 * result typed as Object.
 */
package com.bytedance.osdk.inner.host_api.applog;

import com.bytedance.osdk.inner.host_impl.applog.AppLogService;
import com.bytedance.ttgame.tob.framework.service.annotation.IServiceConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class IAppLogService__ServiceConfig implements IServiceConfig<IAppLogService> {
   public static ChangeQuickRedirect changeQuickRedirect;

   public String getApiName() {
      return "com.bytedance.osdk.inner.host_api.applog.IAppLogService";
   }

   public String getImplName() {
      return "com.bytedance.osdk.inner.host_impl.applog.AppLogService";
   }

   public boolean isLifecycle() {
      return false;
   }

   /**
    * No caching: every call without a patched result allocates a separate AppLogService.
    */
   public IAppLogService newInstance() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "25e92619fa6497e2c582926351b3e2a9");
      if (result != null) {
         return (IAppLogService)result.result;
      } else {
         return new AppLogService();
      }
   }

   public Object newInstance_2() {
      // A patched result is returned uncast; without one, the typed newInstance decides the
      // object.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "25e92619fa6497e2c582926351b3e2a9");
      Object instance;
      if (result != null) {
         instance = result.result;
      } else {
         instance = this.newInstance();
      }

      return instance;
   }
}
