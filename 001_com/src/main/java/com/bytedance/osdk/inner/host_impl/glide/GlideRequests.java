/*
 * Subclass of Glide's RequestManager whose builder methods return GlideRequest and GlideRequests
 * in place of the base types. as() is the single place a GlideRequest is constructed, from the
 * inherited glide and context fields. The asX, load, download and asFile methods delegate to the
 * superclass and downcast its result, which works because the base builders create their requests
 * through as(). setRequestOptions wraps stored defaults in GlideOptions, and
 * setDefaultRequestOptions stores through it. Every public method except the constructor checks
 * the patch proxy first, passing this as the receiver.
 */
package com.bytedance.osdk.inner.host_impl.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.net.URL;

// Each method first lets a Robust hot patch take over; a non-null proxy result short-circuits the call.
public class GlideRequests extends RequestManager
{

  /**
   * Patch redirect shared by all instances and read on every proxied call; this class never
   * assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * No proxy check here; the constructor only forwards to RequestManager, which links the manager
   * to the lifecycle and the tree node.
   */
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context)
  {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Called directly and also by the superclass's typed builders, so any change to what it returns
   * affects asBitmap, asGif, asDrawable, asFile, downloadOnly and every load overload.
   */
  @NonNull
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resourceClass},this,changeQuickRedirect, false, "4cfeb8bdbe7b12ce93b96e70afd2d75b");
        if(result!=null){
            return (GlideRequest<ResourceType>) result.result;
        }
        // Passing this lets the request report back to this manager, which tracks it and pauses or
        // clears it with the lifecycle.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    public GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions options) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{options}, this,changeQuickRedirect, false, "0371bfa1a117556b03b92ca0c51386af");
        if(result!=null){
            return (GlideRequests) result.result;
        }
        // RequestManager returns itself here, so the downcast holds; the options are merged into
        // the existing defaults instead of replacing them.
        return (GlideRequests)super.applyDefaultRequestOptions(options);
    }

    @NonNull
    public GlideRequests setDefaultRequestOptions(@NonNull RequestOptions options) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{options}, this,changeQuickRedirect, false, "f264dba5a835615f0b28dae2a967be94");
        if(result!=null){
            return  (GlideRequests) result.result;
        }
        // Replaces the defaults; the superclass stores them through the overridden
        // setRequestOptions, so they end up wrapped in GlideOptions.
        return (GlideRequests)super.setDefaultRequestOptions(options);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{},this,changeQuickRedirect, false, "d54e9b514ffe6b222a9a65f3c41f3795");
        if(result!=null){
            return (GlideRequest<Bitmap>) result.result;
        }
        // super.asBitmap() builds its request through the overridden as(Bitmap.class) and then
        // adds bitmap options, so the object is a GlideRequest and the raw cast holds.
        return (GlideRequest)super.asBitmap();
    }

    @NonNull
    @CheckResult
    public GlideRequest<GifDrawable> asGif() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{},this,changeQuickRedirect, false, "0d75d6a01f92b7dc5b2a6fe57d25271e");
        if(result!=null){
            return (GlideRequest<GifDrawable>) result.result;
        }
        // Same path as asBitmap, with GifDrawable as the resource class.
        return (GlideRequest)super.asGif();
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> asDrawable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{},this,changeQuickRedirect, false, "6f74065c5871c45276b6552f0391da7d");
        if(result!=null){
            return (GlideRequest<Drawable>) result.result;
        }
        return (GlideRequest)super.asDrawable();
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this,changeQuickRedirect, false, "5dcf8060b632be6fbae78ee3172b97d0");
        if(result!=null){
            return (GlideRequest<Drawable>) result.result;
        }
        // Each Drawable load in the superclass runs asDrawable().load(...), so the result is the
        // GlideRequest created by as(Drawable.class).
        return (GlideRequest)super.load(bitmap);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this,changeQuickRedirect, false, "9133e9402e97162bfa8fcc08b009d2c9");
        if(result!=null){
            return (GlideRequest<Drawable>) result.result;
        }
        return (GlideRequest)super.load(drawable);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable String string) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{string}, this,changeQuickRedirect, false, "62b513eccd8308c39aa182b64324ae5d");
        if(result!=null){
            return (GlideRequest<Drawable>) result.result;
        }
        // A null string is accepted; Glide then reports the load as failed instead of throwing.
        return (GlideRequest)super.load(string);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, this,changeQuickRedirect, false, "3ad73b3fc537ca0eec4d9c53a232b43a");
        if(result!=null){
            return (GlideRequest<Drawable>) result.result;
        }
        return (GlideRequest)super.load(uri);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable File file) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, this,changeQuickRedirect, false, "d548ccf066517366a52d2f0daae17975");
        if(result!=null){
            return (GlideRequest<Drawable>) result.result;
        }
        return (GlideRequest)super.load(file);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resourceId}, this, changeQuickRedirect,false, "1a08993d695ed990537e57347104bbe2");
        if(result!=null){
            return (GlideRequest<Drawable>) result.result;
        }
        // The id may name a raw or a drawable resource, as both annotations allow.
        return (GlideRequest)super.load(resourceId);
    }

    @CheckResult
    @Deprecated
    public GlideRequest<Drawable> load(@Nullable URL url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect,false, "33b2fea00425db18e044683cb4c9014f");
        if(result!=null){
            return (GlideRequest<Drawable>) result.result;
        }
        return (GlideRequest)super.load(url);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bytes}, this,changeQuickRedirect, false, "528171a8982ec353bddbb7bafbb8496a");
        if(result!=null){
            return (GlideRequest<Drawable>) result.result;
        }
        return (GlideRequest)super.load(bytes);
    }

    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Object model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this,changeQuickRedirect, false, "7c4576cf40969f0022c6d9f7ace83a37");
        if(result!=null){
            return (GlideRequest<Drawable>) result.result;
        }
        // Any other model type takes the same path; whether it loads depends on the model loaders
        // registered with Glide.
        return (GlideRequest)super.load(model);
    }

    @NonNull
    @CheckResult
    public GlideRequest<File> downloadOnly() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{},this,changeQuickRedirect, false, "bd3c2f01bec16c1f17521e1ce2818fcf");
        if(result!=null){
            return (GlideRequest<File>) result.result;
        }
        // Starts from as(File.class), so the request yields the cached source file and not a
        // decoded image.
        return (GlideRequest)super.downloadOnly();
    }

    @NonNull
    @CheckResult
    public GlideRequest<File> download(@Nullable Object model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this,changeQuickRedirect, false, "e8d729a2d8c0b4f610ebc7c8ddcba324");
        if(result!=null){
            return (GlideRequest<File>) result.result;
        }
        // Equivalent to downloadOnly() followed by load(model).
        return (GlideRequest)super.download(model);
    }

    @NonNull
    @CheckResult
    public GlideRequest<File> asFile() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{},this,changeQuickRedirect, false, "f3f6e77604e2f61dc1fc71bf273b0385");
        if(result!=null){
            // A patch result replaces the File request that as(File.class) would otherwise build.
            return (GlideRequest<File>) result.result;
        }
        return (GlideRequest)super.asFile();
    }

    /**
     * RequestManager also calls this from its own constructor, before this subclass's constructor
     * body runs.
     */
    @Override
    public void setRequestOptions(@NonNull RequestOptions options) {
        // Because the method returns nothing, the proxy result is tested inline; a non-null result
        // ends the call without storing any options.
        if (PatchProxy.proxy(new Object[]{options}, this,changeQuickRedirect, false, "82b134f1f2b8586d26b71ffdfa112843") != null) {
            return;
        }
        // Options that are already GlideOptions are stored as they are, so they are not wrapped
        // again on each call.
        if ((options instanceof GlideOptions)) {
            super.setRequestOptions(options);
            return;
        }
        // Other options are merged into a fresh GlideOptions through apply, so the stored defaults
        // keep the generated type; a plain RequestOptions with a placeholder set becomes a
        // GlideOptions carrying that placeholder.
        super.setRequestOptions(new GlideOptions().apply(options));
    }
}
