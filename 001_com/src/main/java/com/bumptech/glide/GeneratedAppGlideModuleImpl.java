/*
 * Hands Glide's app-module hooks to one OSDKGlideModuleImpl built in the constructor.
 * applyOptions, registerComponents and isManifestParsingEnabled pass their arguments straight
 * through, so Glide's setup is exactly what that module does. No module class is excluded, and
 * Glide gets its request managers from a GeneratedRequestManagerFactory, which builds
 * GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.osdk.inner.host_impl.glide.OSDKGlideModuleImpl;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for OSDKGlideModuleImpl, written by hand: Glide
 * loads this class by name and hands every call on to the app's module.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final OSDKGlideModuleImpl appGlideModule;

    GeneratedAppGlideModuleImpl() {
        appGlideModule = new OSDKGlideModuleImpl();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // A new factory is made on each call; it holds no state, so separate instances behave the
        // same.
        return new GeneratedRequestManagerFactory();
    }
}
