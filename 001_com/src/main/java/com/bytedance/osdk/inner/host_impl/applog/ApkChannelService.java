/*
 * Bound service that exposes the app's APK path over Binder. onBind hands out an
 * IApkSourceDirFetcher stub whose fetchSourceDir logs and returns this service's
 * ApplicationInfo.sourceDir. When the client unbinds, onUnbind asks ProcessUtils to end the
 * current process before calling the superclass.
 */
package com.bytedance.osdk.inner.host_impl.applog;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.bytedance.osdk.inner.host_api.host.ALogger;
import com.bytedance.osdk.inner.host_api.util.ProcessUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ApkChannelService extends Service {
   private static final String TAG = "ApkChannelService";
   private final IApkSourceDirFetcher.Stub mStub;
   public static ChangeQuickRedirect changeQuickRedirect;

   public ApkChannelService() {
      // Created once per service instance, so every bind receives the same binder object.
      this.mStub = new IApkSourceDirFetcher.Stub() {
         public static ChangeQuickRedirect changeQuickRedirect;

         public String fetchSourceDir() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "50bc7e97513838a27e40f4e37ec25f5b");
            if (result != null) {
               return (String)result.result;
            } else {
               ALogger.i(TAG, "ApkChannelService fetchSourceDir");
               // Reads the path from the service's own context, so it reports the APK of the
               // process hosting this service.
               return ApkChannelService.this.getApplicationInfo().sourceDir;
            }
         }
      };
   }

   @Nullable
   public IBinder onBind(Intent intent) {
      // Returns the stub without looking at the intent, so any bind intent gets the same
      // interface.
      return this.mStub;
   }

   public boolean onUnbind(Intent intent) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, "55a893f838bf43c9337421784816b91e");
      if (result != null) {
         return (Boolean)result.result;
      } else {
         // Runs before super.onUnbind, so that call's result is returned only if
         // killCurrentProcess returns.
         ProcessUtils.killCurrentProcess();
         return super.onUnbind(intent);
      }
   }
}
