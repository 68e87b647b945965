/*
 * Checked exception that carries an int fail status alongside its message; the field's initial 0
 * is always overwritten by the only constructor.
 */
package com.bytedance.osdk.inner.host_impl.applog;

import com.meituan.robust.ChangeQuickRedirect;

public class ParseApkException extends Exception {
   public static ChangeQuickRedirect changeQuickRedirect;
   private int mFailStatus = 0;

   public ParseApkException(int failStatus, String message) {
      super(message);
      this.mFailStatus = failStatus;
   }

   public int getFailStatus() {
      return this.mFailStatus;
   }
}
