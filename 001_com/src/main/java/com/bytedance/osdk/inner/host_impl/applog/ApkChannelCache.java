/*
 * Persists four applog strings (channel, hume channel, attribution and extended attribution) under
 * the osdk_applog_config group through CachedDataUtils. Each getter reads its key with a fixed
 * default. Each setter first compares the value with the last one this process wrote for that key
 * and skips the storage write when they match. The four in-memory copies are static and start
 * null, so they only reflect writes made since the class loaded, not what storage already holds.
 */
package com.bytedance.osdk.inner.host_impl.applog;

import android.text.TextUtils;

import com.bytedance.osdk.inner.host_api.host.CachedDataUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ApkChannelCache {
   private static final String APPLOG_CONFIG = "osdk_applog_config";
   private static final String CACHED_ATTRIBUTION = "cached_attribution";
   private static final String CACHED_ATTRIBUTION_EX = "cached_attribution_ex";
   private static final String CACHED_CHANNEL = "cached_channel";
   private static final String CACHED_HUME_CHANNEL = "cached_hume_channel";
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Last value written for each key in this process. A setter uses it to skip a write, and no
    * getter reads it.
    */
   private static String sLastAttributionExJsonStr;
   private static String sLastAttributionJsonStr;
   private static String sLastChannelFromApk;
   private static String sLastHumeChannelFromApk;

   public static String getCachedAttribution() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, "84b18820ed4fd3d0023c293d6891a1c8");
      if (result != null) {
         return (String)result.result;
      } else {
         // Returns "" until an attribution has been stored.
         return CachedDataUtils.getString(APPLOG_CONFIG, CACHED_ATTRIBUTION, "");
      }
   }

   public static String getCachedAttributionEx() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, "65a2486de8b7949188e0fbd4debb2a27");
      if (result != null) {
         return (String)result.result;
      } else {
         return CachedDataUtils.getString(APPLOG_CONFIG, CACHED_ATTRIBUTION_EX, "");
      }
   }

   public static String getCachedChannel() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, "e9a1adab919e043bd69344e94ce265a1");
      if (result != null) {
         return (String)result.result;
      } else {
         // The channel alone has the non-empty default "osdk", so a caller cannot tell an unset
         // channel from one stored as "osdk".
         return CachedDataUtils.getString(APPLOG_CONFIG, CACHED_CHANNEL, "osdk");
      }
   }

   public static String getCachedHumeChannel() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, "1fee91822cae878cc3149f4b5eb45547");
      if (result != null) {
         return (String)result.result;
      } else {
         return CachedDataUtils.getString(APPLOG_CONFIG, CACHED_HUME_CHANNEL, "");
      }
   }

   public static void putApkAttribution(String attributionJsonStr) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{attributionJsonStr}, null, changeQuickRedirect, true, "579f35f19d061413bac1454bb6f2b520");
      if (result != null) {
         return;
      }

      // TextUtils.equals treats two nulls as equal, so a first call with null writes nothing
      // because the memo also starts null. Example: putApkAttribution("x") writes and memoises
      // "x", a repeat of "x" is skipped, and then "y" writes again.
      if (!TextUtils.equals(attributionJsonStr, sLastAttributionJsonStr)) {
         CachedDataUtils.putString(APPLOG_CONFIG, CACHED_ATTRIBUTION, attributionJsonStr);
         // The memo is updated only after putString, so if that call throws, the next call retries
         // the write.
         sLastAttributionJsonStr = attributionJsonStr;
      }
   }

   public static void putApkAttributionEx(String attributionExJsonStr) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{attributionExJsonStr}, null, changeQuickRedirect, true, "7b719d6885a4ffb60273c494f212aaa2");
      if (result != null) {
         return;
      }

      // Same deduplication as putApkAttribution. After a process restart the memo is null again,
      // so the first non-null value is always written, even if storage already holds it.
      if (!TextUtils.equals(attributionExJsonStr, sLastAttributionExJsonStr)) {
         CachedDataUtils.putString(APPLOG_CONFIG, CACHED_ATTRIBUTION_EX, attributionExJsonStr);
         sLastAttributionExJsonStr = attributionExJsonStr;
      }
   }

   public static void putApkChannel(String channel) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{channel}, null, changeQuickRedirect, true, "e3f2296bfcac6c0d7f8888e0ab5311b4");
      if (result != null) {
         return;
      }

      // Example: putApkChannel("a"), then "a", then "b" performs two storage writes, for "a" and
      // then for "b".
      if (!TextUtils.equals(channel, sLastChannelFromApk)) {
         CachedDataUtils.putString(APPLOG_CONFIG, CACHED_CHANNEL, channel);
         sLastChannelFromApk = channel;
      }
   }

   public static void putHumeChannel(String humeChannel) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{humeChannel}, null, changeQuickRedirect, true, "404893878a5a0748f2c15965a3893f1e");
      if (result != null) {
         return;
      }

      // Only changes against this process's last write reach storage. Values written by other
      // processes are not seen here.
      if (!TextUtils.equals(humeChannel, sLastHumeChannelFromApk)) {
         CachedDataUtils.putString(APPLOG_CONFIG, CACHED_HUME_CHANNEL, humeChannel);
         sLastHumeChannelFromApk = humeChannel;
      }
   }
}
