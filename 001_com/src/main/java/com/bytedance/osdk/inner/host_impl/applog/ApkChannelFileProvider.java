/*
 * Uses a ContentProvider purely to record the app's installed APK path: when Android creates the
 * provider, onCreate copies ApplicationInfo.sourceDir into a static field, and getSourceDir
 * returns it. The data methods (query, insert, update, delete, getType) serve nothing and return
 * null or 0.
 */
package com.bytedance.osdk.inner.host_impl.applog;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ApkChannelFileProvider extends ContentProvider {
   private static final String TAG = "ApkChannelFileProvider";
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Null until onCreate has run with a non-null context; it is not persisted, so each process
    * sets it afresh.
    */
   private static String sSourceDir;

   public static String getSourceDir() {
      return sSourceDir;
   }

   public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
      return 0;
   }

   @Nullable
   public String getType(@NonNull Uri uri) {
      return null;
   }

   @Nullable
   public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
      return null;
   }

   public boolean onCreate() {
      // A patched result decides the return value and skips recording the path, leaving
      // getSourceDir null.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "9525527df0a259f5b4f930c7a5fd07c1");
      if (result != null) {
         return (Boolean)result.result;
      } else {
         // A null context leaves sSourceDir unchanged. Creation still reports success either way.
         if (this.getContext() != null) {
            sSourceDir = this.getContext().getApplicationInfo().sourceDir;
         }

         return true;
      }
   }

   @Nullable
   public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
      return null;
   }

   public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
      return 0;
   }
}
