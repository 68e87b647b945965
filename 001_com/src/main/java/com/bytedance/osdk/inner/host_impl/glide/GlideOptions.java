/*
 * Builds Glide request options whose setters all return GlideOptions, so chained calls keep this
 * narrower type instead of falling back to RequestOptions. Static factories create a fresh
 * instance and apply one setting through a suffixed instance method. Each suffixed method calls
 * the RequestOptions implementation through super and casts the result. The unsuffixed overrides,
 * which callers holding a RequestOptions reference reach, forward to the suffixed methods, so both
 * entry points end in the same superclass code. Every method first asks PatchProxy whether a
 * replacement is registered for its identifier string, and returns that result instead when one
 * is.
 */
package com.bytedance.osdk.inner.host_impl.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Final subclass that declares no instance fields of its own, so all option state and copying live
 * in RequestOptions. The static factories rely on the implicit no-argument constructor, which
 * gives an instance holding the RequestOptions defaults before the single setting is applied.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    /**
     * Hook passed to every PatchProxy.proxy call together with a per-method identifier string.
     * Static methods pass null as the target and true as the static flag; instance methods pass
     * this and false. This class only reads the field and never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the fit-center preset after the first call to fitCenterTransform builds it; later
     * calls return the stored object. The five fields below follow the same pattern, each for its
     * own argument-free factory.
     */
    private static GlideOptions fitCenterTransform0;

    /**
     * Filled and returned by centerInsideTransform.
     */
    private static GlideOptions centerInsideTransform1;

    /**
     * Filled and returned by centerCropTransform.
     */
    private static GlideOptions centerCropTransform2;

    /**
     * Filled and returned by circleCropTransform.
     */
    private static GlideOptions circleCropTransform3;

    /**
     * Filled and returned by noTransformation, which clears transformations rather than adding
     * one.
     */
    private static GlideOptions noTransformation4;

    /**
     * Filled and returned by noAnimation; it is the only preset here that concerns animation
     * rather than image transformation.
     */
    private static GlideOptions noAnimation5;

    /**
     * Creates new options with only the size multiplier changed. The FloatRange annotation is a
     * lint hint and performs no runtime check, so the value reaches the superclass setter exactly
     * as given.
     */
    @NonNull
    @CheckResult
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier0) {
        // The float is boxed into a Float because PatchProxy takes an Object array. The null
        // target and the true flag mark this as a static call, and the string names this method to
        // the patch hook.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(sizeMultiplier0)}, null, GlideOptions.changeQuickRedirect, true, "dcc525f811d144144199a8c8541c2282");
        // A non-null result means a replacement handled the call. Its payload is cast and
        // returned, and the default body is skipped. With a null result, execution falls through
        // to the default implementation.
        if (proxy != null) return (GlideOptions) proxy.result;

        // Each call builds a separate instance, so calling sizeMultiplierOf(0.5f) twice gives two
        // distinct objects that share no state.
        return (new GlideOptions()).sizeMultiplier_2(sizeMultiplier0);
    }

    /**
     * Same factory shape: a new instance, one setter and no caching. Unlike the transformation
     * presets further down, these parameterised factories cannot keep one shared result, because
     * the result depends on the argument.
     */
    @NonNull
    @CheckResult
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{diskCacheStrategy}, null, GlideOptions.changeQuickRedirect, true, "332534234ea17a95c64dc907644255de");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).diskCacheStrategy_2(diskCacheStrategy);
    }

    /**
     * Returns a fresh instance carrying only the given priority; every other option stays at the
     * RequestOptions default.
     */
    @NonNull
    @CheckResult
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{priority}, null, GlideOptions.changeQuickRedirect, true, "1c95bbfe2adff62c224f717f83125e3a");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).priority_2(priority);
    }

    /**
     * Drawable overload. The argument is Nullable and is handed on unchanged, including null.
     * Overload resolution uses the static argument type, so an int resource id selects
     * placeholderOf(int) below instead.
     */
    @NonNull
    @CheckResult
    public static GlideOptions placeholderOf(@Nullable Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, null, GlideOptions.changeQuickRedirect, true, "a1026fba05fce7869f2d539070073cdd");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).placeholder_2(drawable);
    }

    @NonNull
    @CheckResult
    public static GlideOptions placeholderOf(@DrawableRes int drawableRes) {
        // The resource id is boxed into an Integer for the proxy array. The identifier string
        // differs from the Drawable overload's, so a patch can target one overload without
        // affecting the other.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(drawableRes)}, null, GlideOptions.changeQuickRedirect, true, "3582cdab827375af5ed41893f02deb61");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).placeholder_3(drawableRes);
    }

    /**
     * Error-image counterpart of placeholderOf, with the same pair of Drawable and resource-id
     * overloads, each with its own identifier.
     */
    @NonNull
    @CheckResult
    public static GlideOptions errorOf(@Nullable Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, null, GlideOptions.changeQuickRedirect, true, "78c4a3024214c75d62a59aca07736b0d");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).error_2(drawable);
    }

    @NonNull
    @CheckResult
    public static GlideOptions errorOf(@DrawableRes int drawableRes) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(drawableRes)}, null, GlideOptions.changeQuickRedirect, true, "123141ec46a8c0c377f325d556e68ce7");
        if (proxy != null) return (GlideOptions) proxy.result;

        // Goes through error_3 rather than error_2, because the int parameter selects the
        // resource-id setter.
        return (new GlideOptions()).error_3(drawableRes);
    }

    @NonNull
    @CheckResult
    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {

        // Booleans are boxed as a Byte holding 1 for true and 0 for false rather than as a
        // Boolean. Every boolean parameter in this class uses this same encoding for the proxy
        // array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte((byte) (skipMemoryCache ? 1 : 0))}, null, GlideOptions.changeQuickRedirect, true, "5ff55bb4ccd88a698e6dff5522f48e34");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).skipMemoryCache_2(skipMemoryCache);
    }

    /**
     * The IntRange annotations only document that sizes start at 0. Nothing here rejects a
     * negative width or height before the superclass setter receives it.
     */
    @NonNull
    @CheckResult
    public static GlideOptions overrideOf(@IntRange(from = 0L) int width, @IntRange(from = 0L) int height) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, null, GlideOptions.changeQuickRedirect, true, "a60b317cfb61ecf600267b06f71d9e8e");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).override_2(width, height);
    }

    /**
     * Single-size form, which forwards to override_3 and then the one-argument superclass
     * override. For example, overrideOf(200) asks Glide for a 200 by 200 target.
     */
    @NonNull
    @CheckResult
    public static GlideOptions overrideOf(@IntRange(from = 0L) int size) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, null, GlideOptions.changeQuickRedirect, true, "353d5c11c8ee6e51bf03f34f02af272e");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).override_3(size);
    }

    /**
     * The key becomes part of how Glide tells cached results apart, so two requests that differ
     * only in signature do not share cache entries.
     */
    @NonNull
    @CheckResult
    public static GlideOptions signatureOf(@NonNull Key signature) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{signature}, null, GlideOptions.changeQuickRedirect, true, "8d5e090dcd183b869302e2f7e5b397c2");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).signature_2(signature);
    }

    /**
     * Returns a shared preset instead of a new object, unlike the parameterised factories above.
     */
    @NonNull
    @CheckResult
    public static GlideOptions fitCenterTransform() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, GlideOptions.changeQuickRedirect, true, "4aa62c67d58a63d45f32bfad2b6e5a03");
        if (proxy != null) return (GlideOptions) proxy.result;

        // Lazy initialisation: the first call builds the instance, and later calls skip this
        // branch and return the stored object.
        if (fitCenterTransform0 == null) {
            // The fit-center setting is applied to the new instance first, and autoClone_2 comes
            // last so the stored object is then marked to copy itself before any later change. A
            // caller chaining more setters on the preset therefore gets a new object, and the
            // cached preset keeps its fit-center setting.
            fitCenterTransform0 = (new GlideOptions()).fitCenter_2().autoClone_2();
        }
        return fitCenterTransform0;
    }

    /**
     * Same lazy, auto-cloning pattern as fitCenterTransform, using the center-inside
     * transformation.
     */
    @NonNull
    @CheckResult
    public static GlideOptions centerInsideTransform() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, GlideOptions.changeQuickRedirect, true, "4e0cc65dad8b83fe2d49cad31b7a8530");
        if (proxy != null) return (GlideOptions) proxy.result;

        if (centerInsideTransform1 == null) {
            // centerInside_2 runs before autoClone_2, for the same reason as in
            // fitCenterTransform: the setting must be made before the object is marked to copy on
            // change.
            centerInsideTransform1 = (new GlideOptions()).centerInside_2().autoClone_2();
        }
        return centerInsideTransform1;
    }

    /**
     * Shared center-crop preset, built once and kept in centerCropTransform2.
     */
    @NonNull
    @CheckResult
    public static GlideOptions centerCropTransform() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, GlideOptions.changeQuickRedirect, true, "2991e93450e971e8be5f71ff81d32029");
        if (proxy != null) return (GlideOptions) proxy.result;

        if (centerCropTransform2 == null) {
            // Same build order: apply the crop, then enable auto-cloning so callers cannot alter
            // the cached object in place.
            centerCropTransform2 = (new GlideOptions()).centerCrop_2().autoClone_2();
        }
        return centerCropTransform2;
    }

    /**
     * Shared circle-crop preset; it follows the same caching rules as the other argument-free
     * transformation factories.
     */
    @NonNull
    @CheckResult
    public static GlideOptions circleCropTransform() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, GlideOptions.changeQuickRedirect, true, "661d7d39832c768bd1b4f152a0eed64f");
        if (proxy != null) return (GlideOptions) proxy.result;

        // Only a null field triggers construction. Once the field is set, every later call returns
        // that same instance.
        if (circleCropTransform3 == null) {
            circleCropTransform3 = (new GlideOptions()).circleCrop_2().autoClone_2();
        }

        return circleCropTransform3;
    }

    /**
     * Not cached, since each call carries its own Transformation. The result is a fresh instance
     * with that bitmap transformation applied through transform_2.
     */
    @NonNull
    @CheckResult
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformation}, null, GlideOptions.changeQuickRedirect, true, "97fe6fd4b7b97abadc0507b3d3d4d932");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).transform_2(transformation);
    }

    /**
     * Preset that clears transformations through dontTransform_2. It is shared and auto-cloning
     * like the other argument-free presets.
     */
    @NonNull
    @CheckResult
    public static GlideOptions noTransformation() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, GlideOptions.changeQuickRedirect, true, "ec2667a6a1183afad7488e055ee3a003");
        if (proxy != null) return (GlideOptions) proxy.result;

        if (noTransformation4 == null) {
            noTransformation4 = (new GlideOptions()).dontTransform_2().autoClone_2();
        }
        return noTransformation4;
    }

    /**
     * Generic factory for any Glide Option. The type parameter ties the value's type to the
     * option's, so a value of the wrong type does not compile. The option and the value travel
     * together in a two-element proxy array.
     */
    @NonNull
    @CheckResult
    public static <T> GlideOptions option(@NonNull Option<T> option, @NonNull T value) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{option, value}, null, GlideOptions.changeQuickRedirect, true, "1f5900bcaf1432720f633022d39da8dd");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).set_2(option, value);
    }

    /**
     * Sets the resource class the request decodes to. For example, decodeTypeOf(Bitmap.class)
     * gives a fresh instance with only that class recorded.
     */
    @NonNull
    @CheckResult
    public static GlideOptions decodeTypeOf(@NonNull Class<?> clazz) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{clazz}, null, GlideOptions.changeQuickRedirect, true, "38cc998dfd2cab3ab483b9ad0ab4482d");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).decode_2(clazz);
    }

    /**
     * Fresh instance with only the decode format set; the format is passed to format_2 without
     * inspection.
     */
    @NonNull
    @CheckResult
    public static GlideOptions formatOf(@NonNull DecodeFormat format) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{format}, null, GlideOptions.changeQuickRedirect, true, "e5681a42eb773a4ff150ec6e251df737");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).format_2(format);
    }

    @NonNull
    @CheckResult
    public static GlideOptions frameOf(@IntRange(from = 0L) long value) {

        // The long value is boxed into a Long for the proxy array. No range check happens despite
        // the IntRange hint.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(value)}, null, GlideOptions.changeQuickRedirect, true, "730669bd0abd5a5f8507c12e27bebcdc");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).frame_2(value);
    }

    /**
     * Fresh instance carrying only the downsample strategy; the strategy object is stored by the
     * superclass as passed.
     */
    @NonNull
    @CheckResult
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, null, GlideOptions.changeQuickRedirect, true, "4d05e8b4ca4f9f504be68859e15a00fc");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).downsample_2(strategy);
    }

    /**
     * Fresh instance with only the timeout set; the annotation documents a lower bound of 0 and
     * does not enforce it.
     */
    @NonNull
    @CheckResult
    public static GlideOptions timeoutOf(@IntRange(from = 0L) int value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(value)}, null, GlideOptions.changeQuickRedirect, true, "4f60bd58b61e66f256e11ad1b9f07d3e");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).timeout_2(value);
    }

    /**
     * The 0 to 100 range is declared by annotation only. A value such as 150 reaches
     * encodeQuality_2 unchanged, and any rejection is left to the superclass.
     */
    @NonNull
    @CheckResult
    public static GlideOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int value) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(value)}, null, GlideOptions.changeQuickRedirect, true, "c4deddae5dc6a3b9034198d7f34fd0c5");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).encodeQuality_2(value);
    }

    /**
     * Fresh instance with only the bitmap compress format set, forwarded through encodeFormat_2.
     */
    @NonNull
    @CheckResult
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{format}, null, GlideOptions.changeQuickRedirect, true, "90a837ef263ad3a1e8fe4b51ec5dbc4f");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (new GlideOptions()).encodeFormat_2(format);
    }

    /**
     * Shared preset that disables animation. It is cached in noAnimation5 and built the same way
     * as the transformation presets.
     */
    @NonNull
    @CheckResult
    public static GlideOptions noAnimation() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, GlideOptions.changeQuickRedirect, true, "a8f0bff7a77b2f96c7b5b4773d0d91c0");
        if (proxy != null) return (GlideOptions) proxy.result;

        if (noAnimation5 == null) {
            // dontAnimate_2 first, then autoClone_2, so the stored instance already has animation
            // turned off when it becomes copy-on-change.
            noAnimation5 = (new GlideOptions()).dontAnimate_2().autoClone_2();
        }
        return noAnimation5;
    }

    /**
     * The suffixed setters hold the real behaviour: each calls the RequestOptions method
     * explicitly through super and casts the result to GlideOptions. super is needed because the
     * unsuffixed override of the same name forwards here, so an unqualified call would bounce
     * between the two methods until the stack overflows.
     */
    @NonNull
    @CheckResult
    public final GlideOptions sizeMultiplier_2(@FloatRange(from = 0.0D, to = 1.0D) float value) {
        // Instance calls pass this as the target and false as the static flag, so a registered
        // patch receives the object being configured.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(value)}, this, GlideOptions.changeQuickRedirect, false, "931a8d45411650b34d1a8e02478891eb");
        if (proxy != null) return (GlideOptions) proxy.result;
        // The cast assumes the superclass returns this object or a copy of it. Any copy made
        // through clone keeps the GlideOptions runtime type, because clone is overridden below to
        // end in super.clone.
        return (GlideOptions) super.sizeMultiplier(value);
    }

    /**
     * Wrapper for the superclass pool flag; the boolean is boxed as a Byte in the same 1 or 0 form
     * used elsewhere.
     */
    @NonNull
    @CheckResult
    public final GlideOptions useUnlimitedSourceGeneratorsPool_2(boolean flag) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte((byte) (flag ? 1 : 0))}, this, GlideOptions.changeQuickRedirect, false, "ce027482b1c94943d3d39fc3792cb90e");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * Same shape as the other boolean wrappers: box the flag, check for a patch, then call the
     * superclass and cast.
     */
    @NonNull
    @CheckResult
    public final GlideOptions useAnimationPool_2(boolean flag) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte((byte) (flag ? 1 : 0))}, this, GlideOptions.changeQuickRedirect, false, "fe50ef4d72d07656979841d61cab9375");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.useAnimationPool(flag);
    }

    /**
     * With true, Glide loads the item only if it is found in a cache and does not fetch it from
     * the source.
     */
    @NonNull
    @CheckResult
    public final GlideOptions onlyRetrieveFromCache_2(boolean flag) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte((byte) (flag ? 1 : 0))}, this, GlideOptions.changeQuickRedirect, false, "09e07cf4043eaf18c7841a3e81cbf6db");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * Disk cache strategy setter; the static diskCacheStrategyOf builds on this method.
     */
    @NonNull
    @CheckResult
    public final GlideOptions diskCacheStrategy_2(@NonNull DiskCacheStrategy strategy) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, this, GlideOptions.changeQuickRedirect, false, "eb6b40e63346fa54c499bcfa2b9b8e71");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * Priority setter, reached both from priorityOf and from the priority override further down.
     */
    @NonNull
    @CheckResult
    public final GlideOptions priority_2(@NonNull Priority priority) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{priority}, this, GlideOptions.changeQuickRedirect, false, "99783fc776ecbed3b56c2ce0fcc76a89");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.priority(priority);
    }

    /**
     * Placeholder drawable setter. A null drawable is passed through to the superclass, which
     * decides what null means.
     */
    @NonNull
    @CheckResult
    public final GlideOptions placeholder_2(@Nullable Drawable drawable) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, GlideOptions.changeQuickRedirect, false, "c71e377274d5494cca071ff7b86e25a8");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.placeholder(drawable);
    }

    /**
     * Resource-id form of the placeholder. The id is boxed into an Integer for the proxy array,
     * and its identifier string is distinct from the Drawable form's.
     */
    @NonNull
    @CheckResult
    public final GlideOptions placeholder_3(@DrawableRes int resourceId) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, GlideOptions.changeQuickRedirect, false, "3a9f9e8f6fbac596b1676a13a482c6bf");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.placeholder(resourceId);
    }

    /**
     * Drawable form of the fallback image, which Glide shows when the load model itself is null,
     * as opposed to the error image shown when a load fails.
     */
    @NonNull
    @CheckResult
    public final GlideOptions fallback_2(@Nullable Drawable drawable) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, GlideOptions.changeQuickRedirect, false, "dff8b9b03ea2025545c82fffb2f4e071");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.fallback(drawable);
    }

    /**
     * Resource-id form of the fallback. No static factory uses it; it is reached by direct calls
     * and through fallback(int).
     */
    @NonNull
    @CheckResult
    public final GlideOptions fallback_3(@DrawableRes int resourceId) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, GlideOptions.changeQuickRedirect, false, "d3493b5fd440379d8057384b40d8397a");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.fallback(resourceId);
    }

    /**
     * Error drawable setter; errorOf(Drawable) and error(Drawable) both end here.
     */
    @NonNull
    @CheckResult
    public final GlideOptions error_2(@Nullable Drawable drawable) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, GlideOptions.changeQuickRedirect, false, "32361e4f4118c44d15b9f8d21591797e");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.error(drawable);
    }

    /**
     * Resource-id error setter; errorOf(int) and error(int) both end here.
     */
    @NonNull
    @CheckResult
    public final GlideOptions error_3(@DrawableRes int resourceId) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, GlideOptions.changeQuickRedirect, false, "d20aab23194d7a78c2f5324848d3429a");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.error(resourceId);
    }

    /**
     * Theme the superclass uses when it loads drawables from resource ids, such as those set
     * through placeholder_3, error_3 or fallback_3. Null is accepted and passed through.
     */
    @NonNull
    @CheckResult
    public final GlideOptions theme_2(@Nullable Resources.Theme theme) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{theme}, this, GlideOptions.changeQuickRedirect, false, "8aa6ade1b81f169ba6be77c2c4e4fcf4");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.theme(theme);
    }

    /**
     * Memory-cache skip flag; skipMemoryCacheOf and skipMemoryCache(boolean) both route through
     * here.
     */
    @NonNull
    @CheckResult
    public final GlideOptions skipMemoryCache_2(boolean flag) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte((byte) (flag ? 1 : 0))}, this, GlideOptions.changeQuickRedirect, false, "3598b05358bd8eedea3fd6d695d3caa5");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.skipMemoryCache(flag);
    }

    /**
     * Width and height go through unchecked. The IntRange hints appear only on the static
     * overrideOf, not on this method.
     */
    @NonNull
    @CheckResult
    public final GlideOptions override_2(int width, int height) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, GlideOptions.changeQuickRedirect, false, "cde6c26499f9c63d1c1fdeb38355f8a3");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.override(width, height);
    }

    /**
     * One-size form; the superclass applies the size to both dimensions.
     */
    @NonNull
    @CheckResult
    public final GlideOptions override_3(int size) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, GlideOptions.changeQuickRedirect, false, "981f43c783ea78a47e39626feb016eb7");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.override(size);
    }

    /**
     * Signature key setter. The key is NonNull by annotation, but nothing here checks it before
     * the superclass receives it.
     */
    @NonNull
    @CheckResult
    public final GlideOptions signature_2(@NonNull Key key) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, GlideOptions.changeQuickRedirect, false, "eafad713f45572373d42092ec932c99a");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.signature(key);
    }

    /**
     * The single method that actually performs the copy; clone and clone_2 both delegate to it.
     * Returning GlideOptions directly spares callers a cast.
     */
    @CheckResult
    public final GlideOptions clone_3() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "8f4104786924af5b98c3f2b13060fcf4");
        if (proxy != null) return (GlideOptions) proxy.result;

        // This calls the superclass clone, not the override in this class. The override forwards
        // to clone_3, so an unqualified call would loop.
        return (GlideOptions) super.clone();
    }

    /**
     * Generic option setter. The option and its value are checked for type agreement at compile
     * time through T, and are then forwarded unchanged.
     */
    @NonNull
    @CheckResult
    public final <T> GlideOptions set_2(@NonNull Option<T> key, @NonNull T value) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key, value}, this, GlideOptions.changeQuickRedirect, false, "280f0439d25f522835d99e451ceddd00");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.set(key, value);
    }

    /**
     * Records the resource class to decode; both decodeTypeOf and decode(Class) end here.
     */
    @NonNull
    @CheckResult
    public final GlideOptions decode_2(@NonNull Class<?> clazz) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{clazz}, this, GlideOptions.changeQuickRedirect, false, "7e08f34993fe79c535c2273328980564");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.decode(clazz);
    }

    /**
     * Compress format setter, used when Glide encodes bitmaps.
     */
    @NonNull
    @CheckResult
    public final GlideOptions encodeFormat_2(@NonNull Bitmap.CompressFormat format) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{format}, this, GlideOptions.changeQuickRedirect, false, "f9dfad165776121ff9e838f934a59343");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.encodeFormat(format);
    }

    /**
     * Encode quality setter; the 0 to 100 bound is again only an annotation.
     */
    @NonNull
    @CheckResult
    public final GlideOptions encodeQuality_2(@IntRange(from = 0L, to = 100L) int value) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(value)}, this, GlideOptions.changeQuickRedirect, false, "773331045f11a7f408749e0faa6747fb");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.encodeQuality(value);
    }

    /**
     * Frame setter; the long is boxed as a Long for the proxy array.
     */
    @NonNull
    @CheckResult
    public final GlideOptions frame_2(@IntRange(from = 0L) long value) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(value)}, this, GlideOptions.changeQuickRedirect, false, "f79844ceedf2b8bc9b6de52c43ed38d1");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.frame(value);
    }

    /**
     * Decode format setter, the end point for formatOf and format(DecodeFormat).
     */
    @NonNull
    @CheckResult
    public final GlideOptions format_2(@NonNull DecodeFormat format) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{format}, this, GlideOptions.changeQuickRedirect, false, "60915184ff90cca2e1e9ab34ddc8c1db");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.format(format);
    }

    /**
     * Argument-free wrapper, so it passes an empty proxy array, as every no-argument method here
     * does.
     */
    @NonNull
    @CheckResult
    public final GlideOptions disallowHardwareConfig_2() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "40792765527dd54189bb5c9d3d3e1e69");
        if (proxy != null) return (GlideOptions) proxy.result;
        return (GlideOptions) super.disallowHardwareConfig();
    }

    /**
     * Downsample strategy setter, reached from downsampleOf and downsample(DownsampleStrategy).
     */
    @NonNull
    @CheckResult
    public final GlideOptions downsample_2(@NonNull DownsampleStrategy strategy) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, this, GlideOptions.changeQuickRedirect, false, "3e5aa06b55afc03ac91f5931fa3478d3");
        if (proxy != null) return (GlideOptions) proxy.result;
        return (GlideOptions) super.downsample(strategy);
    }

    /**
     * Timeout setter; the int is boxed into an Integer for the proxy.
     */
    @NonNull
    @CheckResult
    public final GlideOptions timeout_2(@IntRange(from = 0L) int value) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(value)}, this, GlideOptions.changeQuickRedirect, false, "40fe1746a4442b4231328cc042cee0ee");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.timeout(value);
    }

    /**
     * The optional variants differ from the plain ones in Glide: they leave resource types without
     * a matching transformation untouched instead of requiring support for them.
     */
    @NonNull
    @CheckResult
    public final GlideOptions optionalCenterCrop_2() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "eb5eb44b74915bb43416db348ebbe4fc");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.optionalCenterCrop();
    }

    /**
     * Plain center crop, which the cached centerCropTransform preset uses.
     */
    @NonNull
    @CheckResult
    public final GlideOptions centerCrop_2() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "b5d93eae72b4814779c2df384e5b8d12");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.centerCrop();
    }

    /**
     * Optional fit-center; no static preset uses it, unlike fitCenter_2.
     */
    @NonNull
    @CheckResult
    public final GlideOptions optionalFitCenter_2() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "02bfaaa73c3fdcda7dd0e577176a3116");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.optionalFitCenter();
    }

    /**
     * Plain fit-center, applied to the cached fitCenterTransform preset before it is marked
     * auto-cloning.
     */
    @NonNull
    @CheckResult
    public final GlideOptions fitCenter_2() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "29a189e4fbbebdf5efe16933e01f245b");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.fitCenter();
    }

    /**
     * Optional center-inside, mirroring optionalFitCenter_2 for the center-inside transformation.
     */
    @NonNull
    @CheckResult
    public final GlideOptions optionalCenterInside_2() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "2774a1b589a184fbba2d4855663a24b0");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.optionalCenterInside();
    }

    /**
     * Plain center-inside, the setting behind the centerInsideTransform preset.
     */
    @NonNull
    @CheckResult
    public final GlideOptions centerInside_2() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "82b8fd55eb62ef804058d43c51bf778e");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.centerInside();
    }

    /**
     * Optional circle crop; the plain circleCrop_2 below is the one used by the shared preset.
     */
    @NonNull
    @CheckResult
    public final GlideOptions optionalCircleCrop_2() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "52498f0c15a22b8a9b049ad7f907f74b");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.optionalCircleCrop();
    }

    /**
     * Plain circle crop, applied once when circleCropTransform first builds its preset.
     */
    @NonNull
    @CheckResult
    public final GlideOptions circleCrop_2() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "fdc1c166f022b8759d59425613d99009");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.circleCrop();
    }

    /**
     * Single bitmap transformation; bitmapTransform builds on this method for each call.
     */
    @NonNull
    @CheckResult
    public final GlideOptions transform_2(@NonNull Transformation<Bitmap> transformation) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformation}, this, GlideOptions.changeQuickRedirect, false, "db51eb9090d8ca1a0bcfd4883f371e91");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.transform(transformation);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    public final GlideOptions transforms_2(@NonNull Transformation<Bitmap>... transformations) {

        // The varargs array goes into the proxy array as a single element. For example,
        // transforms_2(a, b) produces an Object array of length 1 whose element is the two-element
        // Transformation array, not the two transformations separately.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformations}, this, GlideOptions.changeQuickRedirect, false, "89b3bc5a5ac4824e86f9456be54d134e");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.transforms(transformations);
    }

    /**
     * Optional form of the single bitmap transformation; it has the same parameter shape as
     * transform_2 but calls the superclass optionalTransform.
     */
    @NonNull
    @CheckResult
    public final GlideOptions optionalTransform_2(@NonNull Transformation<Bitmap> transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformation}, this, GlideOptions.changeQuickRedirect, false, "32f8fff21d903855ef1cf97fee53bfc6");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.optionalTransform(transformation);

    }

    /**
     * Class-scoped optional transformation. The type and the transformation are paired by T and
     * boxed together in a two-element proxy array.
     */
    @NonNull
    @CheckResult
    public final <T> GlideOptions optionalTransform_3(@NonNull Class<T> type, @NonNull Transformation<T> transformation) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{type, transformation}, this, GlideOptions.changeQuickRedirect, false, "29d9ccf8ee48ff0c97ed8106585909c7");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.optionalTransform(type, transformation);
    }

    /**
     * Class-scoped transformation, applied only to resources of the given type. This is the target
     * of the raw transform(Class, Transformation) override.
     */
    @NonNull
    @CheckResult
    public final <T> GlideOptions transform_3(@NonNull Class<T> type, @NonNull Transformation<T> transformation) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{type, transformation}, this, GlideOptions.changeQuickRedirect, false, "3b6a6ef756f3f2706c03c86b5a4049ee");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.transform(type, transformation);
    }

    /**
     * Clears transformations; noTransformation applies it to the shared preset before
     * auto-cloning.
     */
    @NonNull
    @CheckResult
    public final GlideOptions dontTransform_2() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "e05b4bea3d3f954a4338149a2481288c");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.dontTransform();
    }

    /**
     * Turns off animation; noAnimation uses it for its shared preset.
     */
    @NonNull
    @CheckResult
    public final GlideOptions dontAnimate_2() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "5bb0472ed72469a7932cd5b1d7fab4f2");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.dontAnimate();
    }

    /**
     * Merges another options object into this one through the superclass apply. Settings
     * explicitly made on options take effect here.
     */
    @NonNull
    @CheckResult
    public final GlideOptions apply_2(@NonNull RequestOptions options) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{options}, this, GlideOptions.changeQuickRedirect, false, "a43f5d03b531084b186177cbfd1fbbde");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.apply(options);
    }

    /**
     * No CheckResult annotation: locking acts on the receiver itself, so the return value may be
     * ignored.
     */
    @NonNull
    public final GlideOptions lock_2() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "fc464f393e2432f9002ab73deaaed3a9");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.lock();
    }

    /**
     * The last step of every cached preset; after it, changing the object yields a copy instead of
     * altering the shared instance.
     */
    @NonNull
    public final GlideOptions autoClone_2() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "73001338c6c942f0eb3faca947d4f5cb");
        if (proxy != null) return (GlideOptions) proxy.result;

        return (GlideOptions) super.autoClone();
    }

    /**
     * The unsuffixed overrides start here. Each keeps the RequestOptions return type required by
     * the overridden signature and forwards to its suffixed twin. Both levels pass the same
     * identifier string, so a registered patch is checked here first and, if it returns null,
     * checked again inside the twin.
     */
    @NonNull
    public RequestOptions autoClone() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "73001338c6c942f0eb3faca947d4f5cb");
        if (proxy != null) return (RequestOptions) proxy.result;

        // this, not super, so the call reaches autoClone_2 and its own proxy check before the
        // superclass runs.
        return this.autoClone_2();
    }

    /**
     * Forwards to lock_2. As with autoClone, CheckResult is absent because the receiver is the
     * object being changed.
     */
    @NonNull
    public RequestOptions lock() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "fc464f393e2432f9002ab73deaaed3a9");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.lock_2();
    }

    /**
     * Entry point for callers holding a RequestOptions reference; the merge itself happens in
     * apply_2.
     */
    @CheckResult
    @NonNull
    public RequestOptions apply(@NonNull RequestOptions options) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{options}, this, GlideOptions.changeQuickRedirect, false, "a43f5d03b531084b186177cbfd1fbbde");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.apply_2(options);
    }

    /**
     * Forwards to dontAnimate_2, which shares this method's identifier string.
     */
    @CheckResult
    @NonNull
    public RequestOptions dontAnimate() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "5bb0472ed72469a7932cd5b1d7fab4f2");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.dontAnimate_2();
    }

    /**
     * Forwards to dontTransform_2, which shares this method's identifier string.
     */
    @CheckResult
    @NonNull
    public RequestOptions dontTransform() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "e05b4bea3d3f954a4338149a2481288c");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.dontTransform_2();
    }

    /**
     * Raw Class and Transformation parameters match the erased superclass signature. The unchecked
     * call into transform_3 relies on the caller pairing a type with a transformation written for
     * that type.
     */
    @CheckResult
    @NonNull
    public RequestOptions transform(@NonNull Class aClass, @NonNull Transformation transformation) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{aClass, transformation}, this, GlideOptions.changeQuickRedirect, false, "3b6a6ef756f3f2706c03c86b5a4049ee");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.transform_3(aClass, transformation);
    }

    /**
     * Raw-typed class-scoped optional transform; it forwards to optionalTransform_3 with the same
     * unchecked pairing as transform above.
     */
    @CheckResult
    @NonNull
    public RequestOptions optionalTransform(@NonNull Class aClass, @NonNull Transformation transformation) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{aClass, transformation}, this, GlideOptions.changeQuickRedirect, false, "29d9ccf8ee48ff0c97ed8106585909c7");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.optionalTransform_3(aClass, transformation);
    }

    /**
     * Single optional transformation with a raw parameter, forwarded to optionalTransform_2.
     */
    @CheckResult
    @NonNull
    public RequestOptions optionalTransform(@NonNull Transformation transformation) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformation}, this, GlideOptions.changeQuickRedirect, false, "32f8fff21d903855ef1cf97fee53bfc6");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.optionalTransform_2(transformation);
    }

    /**
     * Declared with an array parameter rather than varargs, yet it overrides the varargs
     * superclass method. The same array reference is handed to transforms_2 without copying.
     */
    @CheckResult
    @NonNull
    public RequestOptions transforms(@NonNull Transformation[] transformations) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformations}, this, GlideOptions.changeQuickRedirect, false, "89b3bc5a5ac4824e86f9456be54d134e");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.transforms_2(transformations);
    }

    /**
     * Raw single-transformation override, forwarded to transform_2.
     */
    @CheckResult
    @NonNull
    public RequestOptions transform(@NonNull Transformation transformation) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformation}, this, GlideOptions.changeQuickRedirect, false, "db51eb9090d8ca1a0bcfd4883f371e91");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.transform_2(transformation);
    }

    /**
     * Circle crop through a RequestOptions reference ends in circleCrop_2.
     */
    @CheckResult
    @NonNull
    public RequestOptions circleCrop() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "fdc1c166f022b8759d59425613d99009");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.circleCrop_2();
    }

    @CheckResult
    @NonNull
    public RequestOptions optionalCircleCrop() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "52498f0c15a22b8a9b049ad7f907f74b");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.optionalCircleCrop_2();
    }

    /**
     * Center-inside through a RequestOptions reference ends in centerInside_2.
     */
    @CheckResult
    @NonNull
    public RequestOptions centerInside() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "82b8fd55eb62ef804058d43c51bf778e");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.centerInside_2();
    }

    @CheckResult
    @NonNull
    public RequestOptions optionalCenterInside() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "2774a1b589a184fbba2d4855663a24b0");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.optionalCenterInside_2();
    }

    /**
     * Fit-center through a RequestOptions reference ends in fitCenter_2.
     */
    @CheckResult
    @NonNull
    public RequestOptions fitCenter() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "29a189e4fbbebdf5efe16933e01f245b");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.fitCenter_2();
    }

    @CheckResult
    @NonNull
    public RequestOptions optionalFitCenter() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "02bfaaa73c3fdcda7dd0e577176a3116");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.optionalFitCenter_2();
    }

    /**
     * Center crop through a RequestOptions reference ends in centerCrop_2.
     */
    @CheckResult
    @NonNull
    public RequestOptions centerCrop() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "b5d93eae72b4814779c2df384e5b8d12");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.centerCrop_2();
    }

    @CheckResult
    @NonNull
    public RequestOptions optionalCenterCrop() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "eb5eb44b74915bb43416db348ebbe4fc");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.optionalCenterCrop_2();
    }

    /**
     * Timeout override; the int is boxed again here because this level runs its own proxy check.
     */
    @CheckResult
    @NonNull
    public RequestOptions timeout(@IntRange(from = 0L) int value) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(value)}, this, GlideOptions.changeQuickRedirect, false, "40fe1746a4442b4231328cc042cee0ee");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.timeout_2(value);
    }

    @CheckResult
    @NonNull
    public RequestOptions downsample(@NonNull DownsampleStrategy strategy) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, this, GlideOptions.changeQuickRedirect, false, "3e5aa06b55afc03ac91f5931fa3478d3");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.downsample_2(strategy);
    }

    /**
     * No-argument override with an empty proxy array, forwarded to disallowHardwareConfig_2.
     */
    @CheckResult
    @NonNull
    public RequestOptions disallowHardwareConfig() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "40792765527dd54189bb5c9d3d3e1e69");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.disallowHardwareConfig_2();
    }

    @CheckResult
    @NonNull
    public RequestOptions format(@NonNull DecodeFormat format) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{format}, this, GlideOptions.changeQuickRedirect, false, "60915184ff90cca2e1e9ab34ddc8c1db");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.format_2(format);
    }

    /**
     * Frame override, which boxes the long as a Long before forwarding to frame_2.
     */
    @CheckResult
    @NonNull
    public RequestOptions frame(@IntRange(from = 0L) long value) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(value)}, this, GlideOptions.changeQuickRedirect, false, "f79844ceedf2b8bc9b6de52c43ed38d1");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.frame_2(value);
    }

    /**
     * Encode quality override; the 0 to 100 range is still a hint only, so out-of-range values
     * pass through.
     */
    @CheckResult
    @NonNull
    public RequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int value) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(value)}, this, GlideOptions.changeQuickRedirect, false, "773331045f11a7f408749e0faa6747fb");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.encodeQuality_2(value);
    }

    @CheckResult
    @NonNull
    public RequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{format}, this, GlideOptions.changeQuickRedirect, false, "f9dfad165776121ff9e838f934a59343");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.encodeFormat_2(format);
    }

    /**
     * Raw Class parameter matching the superclass signature, forwarded to decode_2.
     */
    @CheckResult
    @NonNull
    public RequestOptions decode(@NonNull Class aClass) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{aClass}, this, GlideOptions.changeQuickRedirect, false, "7e08f34993fe79c535c2273328980564");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.decode_2(aClass);
    }

    /**
     * Raw Option and Object parameters. The value is passed to set_2 without any check that it
     * matches the option's type.
     */
    @CheckResult
    @NonNull
    public RequestOptions set(@NonNull Option option, @NonNull Object value) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{option, value}, this, GlideOptions.changeQuickRedirect, false, "280f0439d25f522835d99e451ceddd00");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.set_2(option, value);
    }

    /**
     * Extra copy entry point returning RequestOptions. It uses the same identifier string as clone
     * and clone_3, and ends in the same superclass copy.
     */
    @CheckResult
    public RequestOptions clone_2() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "8f4104786924af5b98c3f2b13060fcf4");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.clone_3();
    }

    @CheckResult
    @NonNull
    public RequestOptions signature(@NonNull Key key) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, GlideOptions.changeQuickRedirect, false, "eafad713f45572373d42092ec932c99a");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.signature_2(key);
    }

    /**
     * One-size override, forwarded to override_3; for example, override(64) asks for a 64 by 64
     * target.
     */
    @CheckResult
    @NonNull
    public RequestOptions override(int size) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, GlideOptions.changeQuickRedirect, false, "981f43c783ea78a47e39626feb016eb7");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.override_3(size);
    }

    /**
     * Two-size override, forwarded to override_2 with width and height unchanged.
     */
    @CheckResult
    @NonNull
    public RequestOptions override(int width, int height) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, GlideOptions.changeQuickRedirect, false, "cde6c26499f9c63d1c1fdeb38355f8a3");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.override_2(width, height);
    }

    /**
     * Boolean override; the flag is boxed as a Byte of 1 or 0 for the proxy check, the same as in
     * skipMemoryCache_2.
     */
    @CheckResult
    @NonNull
    public RequestOptions skipMemoryCache(boolean flag) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte((byte) (flag ? 1 : 0))}, this, GlideOptions.changeQuickRedirect, false, "3598b05358bd8eedea3fd6d695d3caa5");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.skipMemoryCache_2(flag);
    }

    /**
     * Theme override; a null theme is accepted and forwarded to theme_2.
     */
    @CheckResult
    @NonNull
    public RequestOptions theme(@Nullable Resources.Theme theme) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{theme}, this, GlideOptions.changeQuickRedirect, false, "8aa6ade1b81f169ba6be77c2c4e4fcf4");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.theme_2(theme);
    }

    /**
     * Resource-id error override, which resolves to error_3.
     */
    @CheckResult
    @NonNull
    public RequestOptions error(@DrawableRes int resourceId) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, GlideOptions.changeQuickRedirect, false, "d20aab23194d7a78c2f5324848d3429a");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.error_3(resourceId);
    }

    @CheckResult
    @NonNull
    public RequestOptions error(@Nullable Drawable drawable) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, GlideOptions.changeQuickRedirect, false, "32361e4f4118c44d15b9f8d21591797e");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.error_2(drawable);
    }

    /**
     * Resource-id fallback override, which resolves to fallback_3.
     */
    @CheckResult
    @NonNull
    public RequestOptions fallback(@DrawableRes int resourceId) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, GlideOptions.changeQuickRedirect, false, "d3493b5fd440379d8057384b40d8397a");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.fallback_3(resourceId);
    }

    @CheckResult
    @NonNull
    public RequestOptions fallback(@Nullable Drawable drawable) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, GlideOptions.changeQuickRedirect, false, "dff8b9b03ea2025545c82fffb2f4e071");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.fallback_2(drawable);
    }

    /**
     * Resource-id placeholder override, which resolves to placeholder_3.
     */
    @CheckResult
    @NonNull
    public RequestOptions placeholder(@DrawableRes int resourceId) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(resourceId)}, this, GlideOptions.changeQuickRedirect, false, "3a9f9e8f6fbac596b1676a13a482c6bf");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.placeholder_3(resourceId);
    }

    @CheckResult
    @NonNull
    public RequestOptions placeholder(@Nullable Drawable drawable) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, GlideOptions.changeQuickRedirect, false, "c71e377274d5494cca071ff7b86e25a8");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.placeholder_2(drawable);
    }

    /**
     * Priority override, which resolves to priority_2.
     */
    @CheckResult
    @NonNull
    public RequestOptions priority(@NonNull Priority priority) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{priority}, this, GlideOptions.changeQuickRedirect, false, "99783fc776ecbed3b56c2ce0fcc76a89");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.priority_2(priority);
    }

    @CheckResult
    @NonNull
    public RequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, this, GlideOptions.changeQuickRedirect, false, "eb6b40e63346fa54c499bcfa2b9b8e71");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.diskCacheStrategy_2(strategy);
    }

    /**
     * Cache-only flag override, which resolves to onlyRetrieveFromCache_2.
     */
    @CheckResult
    @NonNull
    public RequestOptions onlyRetrieveFromCache(boolean flag) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte((byte) (flag ? 1 : 0))}, this, GlideOptions.changeQuickRedirect, false, "09e07cf4043eaf18c7841a3e81cbf6db");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.onlyRetrieveFromCache_2(flag);
    }

    @CheckResult
    @NonNull
    public RequestOptions useAnimationPool(boolean flag) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte((byte) (flag ? 1 : 0))}, this, GlideOptions.changeQuickRedirect, false, "fe50ef4d72d07656979841d61cab9375");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.useAnimationPool_2(flag);
    }

    /**
     * Pool flag override, which resolves to useUnlimitedSourceGeneratorsPool_2.
     */
    @CheckResult
    @NonNull
    public RequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte((byte) (flag ? 1 : 0))}, this, GlideOptions.changeQuickRedirect, false, "ce027482b1c94943d3d39fc3792cb90e");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.useUnlimitedSourceGeneratorsPool_2(flag);
    }

    /**
     * Size multiplier override; it is the RequestOptions-typed route to sizeMultiplier_2.
     */
    @CheckResult
    @NonNull
    public RequestOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float value) {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(value)}, this, GlideOptions.changeQuickRedirect, false, "931a8d45411650b34d1a8e02478891eb");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.sizeMultiplier_2(value);
    }

    /**
     * Overrides the superclass clone, so any copy requested through a RequestOptions reference
     * still passes the patch check and produces a GlideOptions. The runtime type of the copy is
     * what makes the casts in the suffixed setters hold.
     */
    @CheckResult
    public RequestOptions clone() {

        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, GlideOptions.changeQuickRedirect, false, "8f4104786924af5b98c3f2b13060fcf4");
        if (proxy != null) return (RequestOptions) proxy.result;

        return this.clone_3();
    }
}
