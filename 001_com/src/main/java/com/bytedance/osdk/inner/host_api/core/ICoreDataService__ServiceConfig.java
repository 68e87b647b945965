/*
 * Pairs the ICoreDataService interface with CoreDataService as its implementation, and isLifecycle
 * reports false. newInstance constructs a new CoreDataService per call unless the PatchProxy hook
 * returns a result first. newInstance_2 returns the same object untyped by trying the hook and
 * then delegating to newInstance.
 */
package com.bytedance.osdk.inner.host_api.core;

import com.bytedance.osdk.inner.host_impl.core.CoreDataService;
import com.bytedance.ttgame.tob.framework.service.annotation.IServiceConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ICoreDataService__ServiceConfig implements IServiceConfig<ICoreDataService> {
   public static ChangeQuickRedirect changeQuickRedirect;

   public String getApiName() {
      return "com.bytedance.osdk.inner.host_api.core.ICoreDataService";
   }

   public String getImplName() {
      return "com.bytedance.osdk.inner.host_impl.core.CoreDataService";
   }

   public boolean isLifecycle() {
      return false;
   }

   /**
    * The patched result is cast to ICoreDataService, so a patch must return an object of that type
    * or the cast throws.
    */
   public ICoreDataService newInstance() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "ee3d586d47522a736d3f81201803fd94");
      if (result != null) {
         return (ICoreDataService)result.result;
      } else {
         return new CoreDataService();
      }
   }

   public Object newInstance_2() {
      // Same patch key as newInstance, so both entries can be redirected by one patch.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "ee3d586d47522a736d3f81201803fd94");
      Object instance;
      if (result != null) {
         instance = result.result;
      } else {
         instance = this.newInstance();
      }

      return instance;
   }
}
