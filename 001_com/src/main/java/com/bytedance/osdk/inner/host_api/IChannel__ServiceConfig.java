/*
 * Names the IChannel interface and RealChannel as its implementation through IServiceConfig, with
 * isLifecycle reporting false. newInstance builds a fresh RealChannel on each call unless the
 * PatchProxy hook returns a replacement object. newInstance_2 is an untyped variant that consults
 * the same hook and then falls back to newInstance.
 */
package com.bytedance.osdk.inner.host_api;

import com.bytedance.osdk.inner.host_impl.init.RealChannel;
import com.bytedance.ttgame.tob.framework.service.annotation.IServiceConfig;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class IChannel__ServiceConfig implements IServiceConfig<IChannel> {
   /**
    * Patch hook read by PatchProxy.proxy; any non-null result from that call replaces the method's
    * own body.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   public String getApiName() {
      return "com.bytedance.osdk.inner.host_api.IChannel";
   }

   public String getImplName() {
      return "com.bytedance.osdk.inner.host_impl.init.RealChannel";
   }

   public boolean isLifecycle() {
      return false;
   }

   public IChannel newInstance() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "b497ec92d6bb826a5c3326f641080a1c");
      if (result != null) {
         return (IChannel)result.result;
      } else {
         return new RealChannel();
      }
   }

   /**
    * Shares newInstance's patch key, so a patched answer is returned directly; otherwise
    * newInstance runs and consults the hook once more.
    */
   public Object newInstance_2() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "b497ec92d6bb826a5c3326f641080a1c");
      Object instance;
      if (result != null) {
         instance = result.result;
      } else {
         instance = this.newInstance();
      }

      return instance;
   }
}
