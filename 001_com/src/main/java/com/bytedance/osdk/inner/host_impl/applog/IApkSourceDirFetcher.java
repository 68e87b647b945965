/*
 * Hand-written Binder interface with one call, fetchSourceDir, which returns a path string across
 * processes. Stub is the receiving side: onTransact unpacks transaction code 1, calls the
 * subclass's fetchSourceDir and writes the result. Proxy is the calling side: it writes the
 * interface token, makes a blocking transact with that code and reads back the exception status
 * and then the string. asInterface chooses between them, returning the local Stub for an
 * in-process binder and wrapping a remote one in a Proxy.
 */
package com.bytedance.osdk.inner.host_impl.applog;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public interface IApkSourceDirFetcher extends IInterface {
   String fetchSourceDir() throws RemoteException;

   public abstract static class Stub extends Binder implements IApkSourceDirFetcher {
      /**
       * Token that both sides must agree on: Proxy writes it, and onTransact enforces and reports
       * it. Changing it on only one side makes calls fail.
       */
      private static final String DESCRIPTOR = "com.bytedance.ttgame.tob.common.host.base.impl.applog.IApkSourceDirFetcher";
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * The value 1 is Binder's FIRST_CALL_TRANSACTION; onTransact and Proxy both use this constant.
       */
      public static final int TRANSACTION_fetchSourceDir = 1;

      public Stub() {
         // Registers this object under DESCRIPTOR so queryLocalInterface in the same process
         // returns it directly.
         this.attachInterface(this, DESCRIPTOR);
      }

      /**
       * Null binder gives null. A binder whose local interface is an IApkSourceDirFetcher is
       * returned as is, so calls skip Parcel marshalling; any other binder, including a remote
       * one, gets a new Proxy.
       */
      public static IApkSourceDirFetcher asInterface(IBinder binder) {
         PatchProxyResult result = PatchProxy.proxy(new Object[]{binder}, null, changeQuickRedirect, true, "5766302b87388627f5293051c4c04278");
         if (result != null) {
            return (IApkSourceDirFetcher)result.result;
         } else if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            return localInterface instanceof IApkSourceDirFetcher ? (IApkSourceDirFetcher)localInterface : new Proxy(binder);
         }
      }

      public IBinder asBinder() {
         return this;
      }

      /**
       * Returns true for the two codes handled here. Any other code goes to Binder's default
       * handling.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(code), data, reply, new Integer(flags)}, this, changeQuickRedirect, false, "b8712e2b815a820685e03d855689f216");
         if (result != null) {
            return (Boolean)result.result;
         } else {
            if (code != TRANSACTION_fetchSourceDir) {
               // INTERFACE_TRANSACTION is Binder's descriptor query, which is answered by writing
               // DESCRIPTOR.
               if (code != INTERFACE_TRANSACTION) {
                  return super.onTransact(code, data, reply, flags);
               }

               reply.writeString(DESCRIPTOR);
            } else {
               // Checks the token Proxy wrote first; a mismatch throws before fetchSourceDir runs.
               data.enforceInterface(DESCRIPTOR);
               String sourceDir = this.fetchSourceDir();
               // The reply order (no-exception marker, then string) must match Proxy's
               // readException followed by readString.
               reply.writeNoException();
               reply.writeString(sourceDir);
            }

            return true;
         }
      }

      public static class Proxy implements IApkSourceDirFetcher {
         public static ChangeQuickRedirect changeQuickRedirect;
         private IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public IBinder asBinder() {
            return this.mRemote;
         }

         /**
          * Blocks until the remote side replies. A remote failure is rethrown by readException,
          * and in that case no string is read.
          */
         public String fetchSourceDir() throws RemoteException {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "f3fa242550ec831030fd73e0eb0cbbd4");
            if (result != null) {
               return (String)result.result;
            } else {
               // Both Parcels come from the pool and are recycled in finally, so they are returned
               // even when transact or readException throws.
               Parcel data = Parcel.obtain();
               Parcel reply = Parcel.obtain();

               String sourceDir;
               try {
                  data.writeInterfaceToken(DESCRIPTOR);
                  // Flag 0 makes this a two-way call that waits for the reply Parcel.
                  this.mRemote.transact(TRANSACTION_fetchSourceDir, data, reply, 0);
                  reply.readException();
                  sourceDir = reply.readString();
               } finally {
                  reply.recycle();
                  data.recycle();
               }

               return sourceDir;
            }
         }

         public String getInterfaceDescriptor() {
            return DESCRIPTOR;
         }
      }
   }
}
