/*
 * Wraps Glide's RequestBuilder so that every chained option call, load call and clone yields a
 * GlideRequest, and so that each method can be redirected at run time through the patch proxy.
 * Each method other than the constructors first boxes its arguments into an Object array and
 * passes them, a fixed key string and the static changeQuickRedirect field to PatchProxy.proxy. A
 * non-null PatchProxyResult is returned in place of running the body. Option setters route through
 * GlideOptions and store the outcome in the inherited requestOptions field. Load, thumbnail,
 * listener, error, transition, apply and clone overrides forward to named wrappers that call the
 * superclass, and the AsObject methods expose those same wrappers with an Object return type.
 */
package com.bytedance.osdk.inner.host_impl.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.File;
import java.net.URL;

/**
 * Generic over the transcoded resource type, such as GlideRequest<File> from
 * getDownloadOnlyRequest. Every option setter mutates this builder and returns it, so a chain like
 * placeholder(...).centerCrop().override(100) acts on one object unless cloneRequest is called
 * first.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {
    /**
     * Redirect handle passed to every PatchProxy.proxy call in the class. It is static, so one
     * value serves every instance and every transcode type. It is public and non-final, so code
     * outside the class may assign it at any time.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Builds a builder of a possibly different transcode class from an existing one through the
     * superclass copy constructor. getDownloadOnlyRequest uses it with File.class and this builder
     * as the source.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
                 @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Starts a builder from a Glide instance, the request manager it belongs to, the class to
     * transcode to and a context. No proxy check runs in either constructor.
     */
    public GlideRequest(
            @NonNull Glide glide,
            @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Overrides the superclass hook so a download-only request keeps the GlideRequest type. The
     * result is a new File-typed builder made from this one, with DOWNLOAD_ONLY_OPTIONS merged in
     * through applyOptions.
     */
    @CheckResult
    @Override
    @NonNull
    public GlideRequest<File> getDownloadOnlyRequest() {
        // The same guard opens every method below: a non-null result means the call was
        // redirected, and the body is skipped. result.result must then be a GlideRequest, or the
        // cast throws ClassCastException.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "236a3431db9670ed9e9f3908f4e3aaf6");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        // applyOptions runs on the new builder, so this builder's own options are not touched by
        // the download-only settings. The applyOptions call passes through the proxy again under
        // its own key.
        return new GlideRequest<>(File.class, this).applyOptions(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Scales the target size by a factor annotated to lie between 0 and 1. For example, 0.5 on a
     * 200x100 target asks for 100x50.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0f, to = 1f) float sizeMultiplier) {
        // A float cannot go into an Object array directly, so it is boxed to a Float first. The
        // other primitive parameters in the class are boxed the same way.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false, "3a41abdfbae84398f51ec4d22124e9e4");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        // This branch appears in every option setter. When the mutable options already are
        // GlideOptions, the setter runs on them. Otherwise the current requestOptions are first
        // copied into a fresh GlideOptions by apply, so settings made earlier on this builder
        // carry over before the new one is added.
        if (getMutableOptions() instanceof GlideOptions) {
            // The setter's return value is written back to the inherited field, so the change
            // holds even if GlideOptions returns a different object from the one it was called on.
            requestOptions = ((GlideOptions) getMutableOptions()).sizeMultiplier(sizeMultiplier);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).sizeMultiplier(sizeMultiplier);
        }
        // Returns this same builder, not a copy, so the caller's reference and the returned one
        // share all later changes.
        return this;
    }

    /**
     * Passes a boolean option to GlideOptions using the same copy-or-mutate pattern as
     * sizeMultiplier.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        // A boolean travels to the proxy as a Byte: true becomes 1 and false becomes 0. Every
        // boolean setter below encodes its flag this way.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "a5b9bf4a923c5d8f45beaa92fa4d42d3");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).useUnlimitedSourceGeneratorsPool(flag);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).useUnlimitedSourceGeneratorsPool(flag);
        }
        return this;
    }

    /**
     * Boolean flag for the animation pool, stored through GlideOptions like the other setters. The
     * flag reaches the proxy as a Byte of 1 or 0.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "c48bf5229c3ef7832b2f0903234dfcea");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).useAnimationPool(flag);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).useAnimationPool(flag);
        }
        return this;
    }

    /**
     * With flag true, Glide only serves the resource from its caches and does not fetch from the
     * source. With false, the normal behaviour is restored.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "2e5bde9f8a55f3fa88f7d57079d409b9");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).onlyRetrieveFromCache(flag);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).onlyRetrieveFromCache(flag);
        }
        return this;
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, "1feba80ba70515f6ce7f4291504e680f");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).diskCacheStrategy(strategy);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).diskCacheStrategy(strategy);
        }
        return this;
    }

    /**
     * Sets the load priority through GlideOptions. The enum value is handed to the proxy as is,
     * with no boxing needed.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{priority}, this, changeQuickRedirect, false, "598b04853d5ae30aaab604a5e3098032");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).priority(priority);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).priority(priority);
        }
        return this;
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, "125f8f29979115d0057ccf4d2d826052");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).placeholder(drawable);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).placeholder(drawable);
        }
        return this;
    }

    /**
     * Resource-id overload of placeholder. It boxes the int to an Integer and uses a key string
     * different from the Drawable overload.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, "1ff84e74f11b497079e18d5062fa7356");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).placeholder(resourceId);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).placeholder(resourceId);
        }
        return this;
    }

    /**
     * Drawable shown when the model is null. Like placeholder, null is passed through rather than
     * rejected here.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, "0166d3c306c9219ff1a03f3b20a4f294");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).fallback(drawable);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).fallback(drawable);
        }
        return this;
    }

    /**
     * Resource-id form of fallback. The int is boxed to an Integer before it goes to the proxy.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, "090abbe667a5ae4f0c26de1c0c3692e7");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).fallback(resourceId);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).fallback(resourceId);
        }
        return this;
    }

    /**
     * Sets the error placeholder in the options. This differs from error(RequestBuilder) further
     * down, which sets a whole request to run on failure through errorBuilder.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, "61bc9c31d5e72ac6299c40299bbb3cf2");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).error(drawable);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).error(drawable);
        }
        return this;
    }

    /**
     * Resource-id error placeholder. Because it takes an int, this overload never collides with
     * error(RequestBuilder) or error(Drawable).
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, changeQuickRedirect, false, "5c10802a7f7f43eeb2a3e9cc185c370c");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).error(resourceId);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).error(resourceId);
        }
        return this;
    }

    /**
     * Theme used when resolving drawable resources. A null theme is passed on unchanged.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{theme}, this, changeQuickRedirect, false, "acc66ae610dc48ad94560448ac4e7584");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).theme(theme);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).theme(theme);
        }
        return this;
    }

    /**
     * Boolean flag sent to the proxy as a Byte. With true, the memory cache is bypassed for this
     * request.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, "f9e828c6d691cbe745aeb2b7c844abc4");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).skipMemoryCache(flag);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).skipMemoryCache(flag);
        }
        return this;
    }

    /**
     * Fixes the requested size in pixels; for example, override(300, 200) asks for 300 wide by 200
     * high. Both ints are boxed in order, width first.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> override(int width, int height) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, "4bd2a5d7697478681b6beb82e3bf0247");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).override(width, height);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).override(width, height);
        }
        return this;
    }

    /**
     * Square shortcut: override(128) hands one value to GlideOptions, which uses it for both width
     * and height. Its key string differs from the two-argument form.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> override(int size) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, "44829aeadcc1dd77ec16ff4b8ecf073c");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).override(size);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).override(size);
        }
        return this;
    }

    /**
     * Adds a Key to the cache identity of this request, so the same model with a different
     * signature is treated as a different entry.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{signature}, this, changeQuickRedirect, false, "4061aa7161269d6efd637f4517c8a418");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).signature(signature);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).signature(signature);
        }
        return this;
    }

    /**
     * Generic setter for any Option. The type parameter ties value to option, so a mismatched pair
     * fails to compile. The two arguments go to the proxy in the order option, value.
     */
    @NonNull
    @CheckResult
    public <T> GlideRequest<TranscodeType> set(
            @NonNull Option<T> option,
            @NonNull T value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{option, value}, this, changeQuickRedirect, false, "54dc870140655e4e2a4391b42b429bf3");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).set(option, value);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).set(option, value);
        }
        return this;
    }

    /**
     * Names the resource class to decode to, passed as a Class object both to the proxy and to
     * GlideOptions.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resourceClass}, this, changeQuickRedirect, false, "c358fb8292c87927f55ce3c5082befa2");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).decode(resourceClass);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).decode(resourceClass);
        }
        return this;
    }

    /**
     * Bitmap compression format used when encoding. It follows the same copy-or-mutate path as
     * every setter.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{format}, this, changeQuickRedirect, false, "4bbd0d92f8cf487ccad90c95f123e90b");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).encodeFormat(format);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).encodeFormat(format);
        }
        return this;
    }

    /**
     * Compression quality, annotated to range 0 to 100. Values outside that range are not checked
     * here and go straight to GlideOptions.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> encodeQuality(
            @IntRange(from = 0, to = 100) int quality) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(quality)}, this, changeQuickRedirect, false, "26d833a648dacb1d54ceffa59f75f310");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).encodeQuality(quality);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).encodeQuality(quality);
        }
        return this;
    }

    /**
     * Time in microseconds of the video frame to decode; for example, 2_000_000 picks the frame at
     * two seconds. The long is boxed to a Long for the proxy.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(frameTimeMicros)}, this, changeQuickRedirect, false, "2a993a9a78e807a0cde9832a389ad985");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).frame(frameTimeMicros);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).frame(frameTimeMicros);
        }
        return this;
    }

    /**
     * Decode format for bitmaps, such as DecodeFormat.PREFER_RGB_565. The enum is passed through
     * unchanged.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{format}, this, changeQuickRedirect, false, "96c7bd7357f81cc75e64da9df86101fe");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).format(format);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).format(format);
        }
        return this;
    }

    /**
     * Takes no arguments, so the proxy gets an empty Object array. The change is applied to the
     * options the same way as for any setter.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "e8e19423ce1e50415e930c92e659b938");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).disallowHardwareConfig();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).disallowHardwareConfig();
        }
        return this;
    }

    /**
     * Downsample strategy for decoding at a smaller size, set through GlideOptions.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> downsample(
            @NonNull DownsampleStrategy strategy) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, "ba8e8fc84f3a97575363ef458af491e8");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).downsample(strategy);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).downsample(strategy);
        }
        return this;
    }

    /**
     * Timeout value, annotated as non-negative and given in milliseconds; for example, 2500 allows
     * two and a half seconds. It is boxed to an Integer for the proxy.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, "c1529d4a772e8c2c44549ec95cec0a26");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).timeout(value);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).timeout(value);
        }
        return this;
    }

    /**
     * Optional form of centerCrop: Glide skips it for resource types that have no matching
     * transformation, whereas centerCrop below requires one.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "fe3a42e35b18f83f3d702a298f44c1d9");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalCenterCrop();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalCenterCrop();
        }
        return this;
    }

    /**
     * Non-optional center crop, which replaces any transformation set earlier in the same way as
     * the other transform setters.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> centerCrop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "c55acaa3896bfb56e77483d3af075fcc");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).centerCrop();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).centerCrop();
        }
        return this;
    }

    /**
     * Optional fit-center, ignored for resource types that have no matching transformation.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalFitCenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "9f5e4976a1cacff92d37f2df05928b4a");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalFitCenter();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalFitCenter();
        }
        return this;
    }

    /**
     * Fit-center counterpart of centerCrop, using an empty argument array and its own key string.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fitCenter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "17189c22444e6a3a9e3796f55fdab634");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).fitCenter();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).fitCenter();
        }
        return this;
    }

    /**
     * Optional center-inside, ignored when no transformation exists for the resource type.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterInside() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "3111aca44fecb2741b581a114610fe50");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalCenterInside();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalCenterInside();
        }
        return this;
    }

    /**
     * Non-optional center-inside, set through GlideOptions like the other crop methods.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> centerInside() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "73175f4069362eebdccd4000e88b9643");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).centerInside();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).centerInside();
        }
        return this;
    }

    /**
     * Optional circle crop, ignored for resource types without a matching transformation.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "ff9a53e0fc9c4a967a046eca8b36674c");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalCircleCrop();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalCircleCrop();
        }
        return this;
    }

    /**
     * Non-optional circle crop. Calling it after centerCrop keeps only the later choice, because
     * each sets the transformation anew.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> circleCrop() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "9d4cde1b9a18543640b7f2d346a2d657");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).circleCrop();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).circleCrop();
        }
        return this;
    }

    /**
     * Applies a caller-supplied Bitmap transformation. The object is passed unchanged to both the
     * proxy and GlideOptions.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transform(
            @NonNull Transformation<Bitmap> transformation) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, "e0603c43648a30b4a08212e021e5ca35");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).transform(transformation);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).transform(transformation);
        }
        return this;
    }

    /**
     * Varargs form. The array is placed as a single element of the proxy's Object array, not
     * spread, so a redirect receives one Transformation array.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{transformations}, this, changeQuickRedirect, false, "bd1bb9c6806aed2982be6aec508ccf99");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).transforms(transformations);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).transforms(transformations);
        }
        return this;
    }

    /**
     * Optional Bitmap transformation, skipped for resource types it cannot handle.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, "4241798ed45011dccdbd3f99133c2c21");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalTransform(transformation);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalTransform(transformation);
        }
        return this;
    }

    /**
     * Optional transformation for a given resource class. The type parameter T makes the class and
     * the transformation agree at compile time.
     */
    @NonNull
    @CheckResult
    public <T> GlideRequest<TranscodeType> optionalTransform(
            @NonNull Class<T> resourceClass,
            @NonNull Transformation<T> transformation) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resourceClass, transformation}, this, changeQuickRedirect, false, "c7e86cca648826cbd36b455d6e267ca0");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        // Same copy-or-mutate branch as the single-argument setters, passing both arguments
        // through in the same order.
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions =
                    ((GlideOptions) getMutableOptions()).optionalTransform(resourceClass, transformation);
        } else {
            requestOptions =
                    new GlideOptions().apply(requestOptions).optionalTransform(resourceClass, transformation);
        }
        return this;
    }

    /**
     * Non-optional transformation bound to a resource class, with the two arguments boxed as
     * resourceClass then transformation.
     */
    @NonNull
    @CheckResult
    public <T> GlideRequest<TranscodeType> transform(
            @NonNull Class<T> resourceClass,
            @NonNull Transformation<T> transformation) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resourceClass, transformation}, this, changeQuickRedirect, false, "2b0d6014fc71e009f42e1b2dc7a0e366");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions =
                    ((GlideOptions) getMutableOptions()).transform(resourceClass, transformation);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).transform(resourceClass, transformation);
        }
        return this;
    }

    /**
     * Clears transformations through GlideOptions. It takes no arguments, so the proxy receives an
     * empty array.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> dontTransform() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "cb37ce074b5facdd6b255419cef02a28");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).dontTransform();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).dontTransform();
        }
        return this;
    }

    /**
     * Turns off animation for the loaded resource, set through GlideOptions like the flags above.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> dontAnimate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "a0e17c3b2f2a6e6100c310b243cccc14");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).dontAnimate();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).dontAnimate();
        }
        return this;
    }

    /**
     * Merges a whole RequestOptions object. It calls RequestBuilder.apply directly rather than
     * going through GlideOptions, and casts the result, which the superclass returns as this
     * builder.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> applyOptions(@NonNull RequestOptions options) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, "e35c4caabfd203725d825335eaf45e38");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    /**
     * Sets how the resource transitions into view. It is wrapped by the transition override below,
     * so both names reach super.transition.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transitionOptions(
            @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{transitionOptions}, this, changeQuickRedirect, false, "df178a301ff43053bdf9c3588a7343f5");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>)
                super.transition(transitionOptions);
    }

    /**
     * Replaces any listeners already set with this one through super.listener. addListenerRequest
     * below appends instead of replacing.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> listenerRequest(@Nullable RequestListener<TranscodeType> requestListener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestListener}, this, changeQuickRedirect, false, "82071d3db751d815cd4240a92fe426ca");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Adds a listener alongside any already set. A null listener is passed to the superclass as
     * given.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> addListenerRequest(@Nullable RequestListener<TranscodeType> requestListener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{requestListener}, this, changeQuickRedirect, false, "27fd5ddaeed14b429eb0db604c81cd97");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * Sets a whole request to run if this one fails, as opposed to the error placeholders set by
     * error(int) and error(Drawable).
     */
    @NonNull
    public GlideRequest<TranscodeType> errorBuilder(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{errorBuilder}, this, changeQuickRedirect, false, "054c8ceafa5675f27258d43339309d72");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }

    /**
     * Single thumbnail request, loaded alongside the main request and shown until the main one
     * completes.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnailBuilder(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{thumbnailRequest}, this, changeQuickRedirect, false, "e1bdd2cb3f3163cad8f1ed15dbbbf664");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> thumbnailBuilders(
            @Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{thumbnailRequests}, this, changeQuickRedirect, false, "f59772a55ef5965e645440782fe83daa");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    /**
     * Loads a thumbnail at a fraction of the target size; for example, 0.25 on a 400x400 target
     * asks for 100x100.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnailFloat(float sizeMultiplier) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false, "20d5460609259c90272b1c9d361a0ec8");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * Typed wrapper over super.load(Object). Both the load(Object) override and loadObjectAsObject
     * end up here, so each of them meets the proxy twice under the same key.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> loadObject(@Nullable Object model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, "177807d7ab872c99295899f2c112c68a");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * Bitmap load wrapper, reached from load(Bitmap) and loadBitmapAsObject.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> loadBitmap(@Nullable Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, "703213984304ba1125e242027eb9f55e");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    /**
     * Drawable load wrapper, reached from load(Drawable) and loadDrawableAsObject.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> loadDrawable(@Nullable Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, "1b853d7004688e63c2619f0a7c42b638");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    /**
     * String model, such as a URL or a path. The overridden load(String) forwards here.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> loadString(@Nullable String string) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false, "e808c18e39332a0f56e72edc8946d295");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    /**
     * Uri model wrapper. It uses the same key string as load(Uri) and loadUriAsObject.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> loadUri(@Nullable Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, "02eedf30ed45c713adae8c164bc7987d");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    /**
     * File model wrapper, reached from load(File) and loadFileAsObject.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> loadFile(@Nullable File file) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, "e8956fcb76a0575a11b228e5dc485f7c");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    /**
     * Integer resource id, boxed and nullable. Because the parameter is already an Integer, it
     * goes into the proxy array without boxing.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> loadResource(@RawRes @DrawableRes @Nullable Integer resourceId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resourceId}, this, changeQuickRedirect, false, "13a814082b1bb7d78fb8a55d48a39fcd");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    /**
     * Marked deprecated to match the superclass load(URL) it wraps.
     */
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> loadUrl(@Nullable URL url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, "1b7faa6986117dc1479bf3e78981128e");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    /**
     * Byte-array model wrapper. The array is one element of the proxy's Object array.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> loadBytes(@Nullable byte[] model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, "6dfcea95068f4484568926eb8629a7aa");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * The only path in the class to RequestBuilder.clone. clone() and cloneAsObject both end here,
     * so a copy taken before further setters keeps the original builder unchanged.
     */
    @CheckResult
    public GlideRequest<TranscodeType> cloneRequest() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "0322ab136a7d7967c2ac3d471b5d821d");
        if (result != null) {
            return (GlideRequest) result.result;
        }
        return (GlideRequest<TranscodeType>) super.clone();
    }

    /**
     * Raw-typed alias of getDownloadOnlyRequest that passes the same key string, so the proxy is
     * consulted once here and again inside the delegate.
     */
    @CheckResult
    @NonNull
    public RequestBuilder getDownloadOnlyRequestBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "236a3431db9670ed9e9f3908f4e3aaf6");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return getDownloadOnlyRequest();
    }

    /**
     * Overrides clone with a raw RequestBuilder return. Delegating to cloneRequest, which calls
     * super.clone(), keeps this override from calling itself.
     */
    @CheckResult
    @Override
    public RequestBuilder clone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "0322ab136a7d7967c2ac3d471b5d821d");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return cloneRequest();
    }

    /**
     * Raw-typed override, so a call made through a RequestBuilder reference still reaches
     * loadBytes and its proxy check. This and the overrides below all follow that forwarding
     * shape.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable byte[] model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, "6dfcea95068f4484568926eb8629a7aa");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadBytes(model);
    }

    /**
     * Deprecated override kept in step with the superclass. It forwards to loadUrl under the same
     * key.
     */
    @Override
    @Deprecated
    @CheckResult
    public RequestBuilder load(@Nullable URL url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, "1b7faa6986117dc1479bf3e78981128e");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadUrl(url);
    }

    /**
     * Integer resource override forwarding to loadResource.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resourceId}, this, changeQuickRedirect, false, "13a814082b1bb7d78fb8a55d48a39fcd");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadResource(resourceId);
    }

    /**
     * File override forwarding to loadFile. Its parameter is named model, but it is typed as File.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable File model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, "e8956fcb76a0575a11b228e5dc485f7c");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadFile(model);
    }

    /**
     * Uri override forwarding to loadUri.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, "02eedf30ed45c713adae8c164bc7987d");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadUri(uri);
    }

    /**
     * String override forwarding to loadString.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable String string) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false, "e808c18e39332a0f56e72edc8946d295");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadString(string);
    }

    /**
     * Drawable override forwarding to loadDrawable.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, "1b853d7004688e63c2619f0a7c42b638");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadDrawable(drawable);
    }

    /**
     * Bitmap override forwarding to loadBitmap.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, "703213984304ba1125e242027eb9f55e");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadBitmap(bitmap);
    }

    /**
     * Catch-all Object override. Java overload resolution picks it only when no more specific load
     * overload matches the argument's static type.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder load(@Nullable Object model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, "177807d7ab872c99295899f2c112c68a");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return loadObject(model);
    }

    /**
     * Float thumbnail override forwarding to thumbnailFloat, with the same Float boxing.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder thumbnail(float sizeMultiplier) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(sizeMultiplier)}, this, changeQuickRedirect, false, "20d5460609259c90272b1c9d361a0ec8");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return thumbnailFloat(sizeMultiplier);
    }

    /**
     * Array form of thumbnail. The raw array is handed to the final varargs thumbnailBuilders as a
     * single argument.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder thumbnail(@Nullable RequestBuilder[] thumbnailRequests) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{thumbnailRequests}, this, changeQuickRedirect, false, "f59772a55ef5965e645440782fe83daa");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return thumbnailBuilders(thumbnailRequests);
    }

    /**
     * Single-builder thumbnail override forwarding to thumbnailBuilder.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder thumbnail(@Nullable RequestBuilder thumbnailRequest) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{thumbnailRequest}, this, changeQuickRedirect, false, "e1bdd2cb3f3163cad8f1ed15dbbbf664");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return thumbnailBuilder(thumbnailRequest);
    }

    /**
     * Failure-request override. Unlike the error placeholder setters, this one forwards to
     * errorBuilder and super.error.
     */
    @NonNull
    @Override
    public RequestBuilder error(@Nullable RequestBuilder errorFuture) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{errorFuture}, this, changeQuickRedirect, false, "054c8ceafa5675f27258d43339309d72");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return errorBuilder(errorFuture);
    }

    /**
     * Appending-listener override forwarding to addListenerRequest.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder addListener(@Nullable RequestListener listener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, "27fd5ddaeed14b429eb0db604c81cd97");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return addListenerRequest(listener);
    }

    /**
     * Replacing-listener override forwarding to listenerRequest.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder listener(@Nullable RequestListener listener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, "82071d3db751d815cd4240a92fe426ca");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return listenerRequest(listener);
    }

    /**
     * Transition override forwarding to transitionOptions, so both entry names reach
     * super.transition.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder transition(@NonNull TransitionOptions options) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, "df178a301ff43053bdf9c3588a7343f5");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return transitionOptions(options);
    }

    /**
     * Overrides apply so that merging RequestOptions also returns a GlideRequest, through
     * applyOptions and then super.apply.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder apply(@NonNull RequestOptions options) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, "e35c4caabfd203725d825335eaf45e38");
        if (result != null) {
            return (RequestBuilder) result.result;
        }
        return applyOptions(options);
    }

    /**
     * Object-typed entry to loadObject. A redirect result is returned without any cast, so it may
     * be of any type, while the normal path yields the GlideRequest.
     */
    @NonNull
    @CheckResult
    public Object loadObjectAsObject(@Nullable Object model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, "177807d7ab872c99295899f2c112c68a");
        if (result != null) {
            return result.result;
        }
        return loadObject(model);
    }

    /**
     * Object-typed entry to loadBytes, sharing its key string.
     */
    @NonNull
    @CheckResult
    public Object loadBytesAsObject(@Nullable byte[] model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, "6dfcea95068f4484568926eb8629a7aa");
        if (result != null) {
            return result.result;
        }
        return loadBytes(model);
    }

    /**
     * Deprecated Object-typed entry to loadUrl.
     */
    @Deprecated
    @CheckResult
    public Object loadUrlAsObject(@Nullable URL url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, "1b7faa6986117dc1479bf3e78981128e");
        if (result != null) {
            return result.result;
        }
        return loadUrl(url);
    }

    /**
     * Object-typed entry to loadResource, sharing its key string.
     */
    @NonNull
    @CheckResult
    public Object loadResourceAsObject(@RawRes @DrawableRes @Nullable Integer resourceId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resourceId}, this, changeQuickRedirect, false, "13a814082b1bb7d78fb8a55d48a39fcd");
        if (result != null) {
            return result.result;
        }
        return loadResource(resourceId);
    }

    /**
     * Object-typed entry to loadFile.
     */
    @NonNull
    @CheckResult
    public Object loadFileAsObject(@Nullable File file) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, "e8956fcb76a0575a11b228e5dc485f7c");
        if (result != null) {
            return result.result;
        }
        return loadFile(file);
    }

    /**
     * Object-typed entry to loadUri.
     */
    @NonNull
    @CheckResult
    public Object loadUriAsObject(@Nullable Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, "02eedf30ed45c713adae8c164bc7987d");
        if (result != null) {
            return result.result;
        }
        return loadUri(uri);
    }

    /**
     * Object-typed entry to loadString.
     */
    @NonNull
    @CheckResult
    public Object loadStringAsObject(@Nullable String string) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false, "e808c18e39332a0f56e72edc8946d295");
        if (result != null) {
            return result.result;
        }
        return loadString(string);
    }

    /**
     * Object-typed entry to loadDrawable.
     */
    @NonNull
    @CheckResult
    public Object loadDrawableAsObject(@Nullable Drawable drawable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, "1b853d7004688e63c2619f0a7c42b638");
        if (result != null) {
            return result.result;
        }
        return loadDrawable(drawable);
    }

    /**
     * Object-typed entry to loadBitmap.
     */
    @NonNull
    @CheckResult
    public Object loadBitmapAsObject(@Nullable Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, "703213984304ba1125e242027eb9f55e");
        if (result != null) {
            return result.result;
        }
        return loadBitmap(bitmap);
    }

    /**
     * Object-typed entry to cloneRequest. It shares the key string with clone and cloneRequest, so
     * the proxy is asked twice under that key before the copy is made.
     */
    @CheckResult
    public Object cloneAsObject() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "0322ab136a7d7967c2ac3d471b5d821d");
        if (result != null) {
            return result.result;
        }
        return cloneRequest();
    }
}
