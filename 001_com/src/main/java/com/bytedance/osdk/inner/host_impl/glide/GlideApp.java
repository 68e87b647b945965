/*
 * Static facade over Glide's singleton: it resolves photo cache directories, returns the shared
 * Glide instance, initializes or tears it down, and hands out request managers typed as
 * GlideRequests. Every method has the same two steps, a patch-proxy check keyed by a per-method
 * identifier and then a direct call to the matching Glide static. The only state is the public
 * static changeQuickRedirect, which every call reads. Static entries pass a null receiver and true
 * to the proxy, while GlideRequests passes this and false for its instance methods.
 */
package com.bytedance.osdk.inner.host_impl.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;

// Each entry point first lets a Robust hot patch take over; a non-null proxy result short-circuits the call.
public final class GlideApp {

    /**
     * Patch redirect read by every proxy check in this class; nothing here assigns it, so it holds
     * whatever outside code stores.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private so the class is used only through its static methods.
     */
    private GlideApp() {
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect,true, "4fff9ebd50b8dae778b3b999a3fae951");
        if(result !=null){
            // A patch may hand back a null directory as its result, which is why the method stays
            // @Nullable.
            return (File) result.result;
        }
        // Glide returns null when it cannot create the cache directory.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, cacheName}, null,changeQuickRedirect, true, "a40216a0562a47b485ebe9921872ac9f");
        if(result!=null){
            return (File) result.result;
        }
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect,true, "468812e5d7918926e7505c47c980f37d");
        if(result!=null){
            return (Glide) result.result;
        }
        // Glide.get builds the singleton lazily on first use, so this call can trigger full
        // initialization.
        return Glide.get(context);
    }

    @Deprecated
    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void init(Glide glide) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{glide},null,changeQuickRedirect, true, "57cb76672b1d2ecd12f7f909236952d8");
        if(result!=null){
            // For void entries a non-null proxy result ends the call, so Glide.init is not reached
            // and the singleton is left as it was.
            return;
        }
        Glide.init(glide);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, builder},null,changeQuickRedirect, true, "1fa6f5267e8fbaf4b53aceda07d9a7f5");
        if(result!=null){
            return;
        }
        Glide.init(context, builder);
    }

    @VisibleForTesting
    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{},null,changeQuickRedirect, true, "fc354bdb23fcecf2efe27b4fee727b8b");
        if(result!=null){
            return;
        }
        // Releases the singleton so that the next get or with builds a fresh one.
        Glide.tearDown();
    }

    /**
     * The cast below only succeeds if Glide's request manager factory produces GlideRequests
     * instances; a plain RequestManager would throw ClassCastException here and in every other
     * with overload.
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect,true, "d15dfdc695daa208051e1fe4f57dbed0");
        if(result!=null){
            return (GlideRequests) result.result;
        }
        return (GlideRequests)Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect,true, "767b39cb91b986271b4b89094a583aaa");
        if(result!=null){
            return (GlideRequests) result.result;
        }
        // The manager returned is bound to this activity's lifecycle, so its requests pause on
        // stop and are cleared on destroy.
        return (GlideRequests)Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect,true, "2c76cb7bfdd2b1e97be0ac87fa30044a");
        if(result!=null){
            return (GlideRequests) result.result;
        }
        return (GlideRequests)Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect,true, "4a80b7be198bb37d592ae9f28e5d5b31");
        if(result!=null){
            return (GlideRequests) result.result;
        }
        return (GlideRequests)Glide.with(fragment);
    }

    @NonNull
    @Deprecated
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect,true, "04e8f9e26acbc7d2af753078de417260");
        if(result!=null){
            return (GlideRequests) result.result;
        }
        return (GlideRequests)Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect,true, "1dd267b7e383a6329b1b4b80ddf7bd94");
        if(result!=null){
            return (GlideRequests) result.result;
        }
        // Glide looks for the fragment or activity that hosts the view and falls back to the
        // application-level manager if it finds none.
        return (GlideRequests)Glide.with(view);
    }
}
