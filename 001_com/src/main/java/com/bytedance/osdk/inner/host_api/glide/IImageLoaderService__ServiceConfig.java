/*
 * Pairs the IImageLoaderService interface with GlideImageLoaderService, which sits in a different
 * package from the interface, and isLifecycle reports false. newInstance returns a new loader per
 * call unless the PatchProxy hook yields an object. newInstance_2 wraps it as an untyped entry
 * that tries the hook first and then calls newInstance.
 */
package com.bytedance.osdk.inner.host_api.glide;

import com.bytedance.ttgame.tob.common.plugin.base.impl.glide.GlideImageLoaderService;
import com.bytedance.ttgame.tob.framework.service.annotation.IServiceConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class IImageLoaderService__ServiceConfig implements IServiceConfig<IImageLoaderService> {
   public static ChangeQuickRedirect changeQuickRedirect;

   public String getApiName() {
      return "com.bytedance.osdk.inner.host_api.glide.IImageLoaderService";
   }

   public String getImplName() {
      return "com.bytedance.ttgame.tob.common.plugin.base.impl.glide.GlideImageLoaderService";
   }

   public boolean isLifecycle() {
      return false;
   }

   /**
    * A patched result must implement IImageLoaderService, because the cast on the next branch
    * would otherwise throw ClassCastException.
    */
   public IImageLoaderService newInstance() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "3fe02fe8bd524423a652fbd68bc43bb1");
      if (result != null) {
         return (IImageLoaderService)result.result;
      } else {
         return new GlideImageLoaderService();
      }
   }

   public Object newInstance_2() {
      // Without a patched result this returns exactly what newInstance returns, including its own
      // hook check.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "3fe02fe8bd524423a652fbd68bc43bb1");
      Object instance;
      if (result != null) {
         instance = result.result;
      } else {
         instance = this.newInstance();
      }

      return instance;
   }
}
