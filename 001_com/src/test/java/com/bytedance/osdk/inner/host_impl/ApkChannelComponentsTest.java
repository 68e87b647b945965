/*
 * Checks three ways of reading the source directory against the value Robolectric gives in
 * ApplicationInfo: the provider's static getter after setup, the service binder through
 * Stub.asInterface, and a Proxy built directly on that binder.
 */
package com.bytedance.osdk.inner.host_impl;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.IBinder;

import com.bytedance.osdk.inner.host_impl.applog.ApkChannelFileProvider;
import com.bytedance.osdk.inner.host_impl.applog.ApkChannelService;
import com.bytedance.osdk.inner.host_impl.applog.IApkSourceDirFetcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J6: the provider and the Binder service of the manifest give the APK path. */
@RunWith(RobolectricTestRunner.class)
public class ApkChannelComponentsTest {
    @Test
    public void providerAndServiceGiveTheApkPath() throws Exception {
        String sourceDir = RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir;
        Robolectric.setupContentProvider(ApkChannelFileProvider.class);
        assertEquals(sourceDir, ApkChannelFileProvider.getSourceDir());

        IBinder binder = Robolectric.buildService(ApkChannelService.class).create().get().onBind(new Intent());
        assertEquals(sourceDir, IApkSourceDirFetcher.Stub.asInterface(binder).fetchSourceDir());
        // asInterface on a binder in the same process returns the local Stub, so only this Proxy
        // line runs the parcel marshalling.
        assertEquals(sourceDir, new IApkSourceDirFetcher.Stub.Proxy(binder).fetchSourceDir());
    }
}
