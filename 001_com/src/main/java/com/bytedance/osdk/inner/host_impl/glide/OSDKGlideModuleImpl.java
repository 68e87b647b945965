/*
 * Tells Glide not to scan the app manifest for extra Glide modules, and logs each time Glide asks.
 * A Robust patch proxy can supply a different answer before the default body runs.
 */
package com.bytedance.osdk.inner.host_impl.glide;

import com.bumptech.glide.module.AppGlideModule;
import com.bytedance.osdk.inner.host_api.host.ALogger;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class OSDKGlideModuleImpl extends AppGlideModule {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TAG = "OSDKGlideModuleImpl";

    @Override
    public boolean isManifestParsingEnabled() {
        // Robust hotfix hook: a patched implementation takes over when present
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                "d359f8847bb93603ef46d884e5ee3970");
        if (result != null) {
            // The patched value must be a Boolean, since it is cast and unboxed here.
            return (Boolean) result.result;
        }
        ALogger.i(TAG, "call method isManifestParsingEnabled");
        // False makes Glide skip manifest-declared modules, so only this annotated module
        // configures it.
        return false;
    }
}
