/*
 * Helpers shared by the host tests: starting the core and the analytics instance, waiting on an
 * executor, clearing the APK channel's static state, and writing minimal APK files. startCore has
 * to run before the services that read CommonCoreData are used. apk builds a one-entry zip and
 * splices a signing block in front of its central directory.
 */
package com.bytedance.osdk.inner.host_impl;

import android.content.Context;

import com.bytedance.applog.AppLogInstance;
import com.bytedance.applog.InitConfig;
import com.bytedance.osdk.inner.host_api.global.GameStaticStatus;
import com.bytedance.osdk.inner.host_impl.applog.ApkChannelCache;
import com.bytedance.osdk.inner.host_impl.applog.ApkChannelUtils;
import com.bytedance.osdk.inner.host_impl.core.CommonCoreData;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Starts the SDK as an app does, and makes the APK files that the channel tests read. */
public class TestSupport {
    public static Context startCore() {
        Context app = RuntimeEnvironment.getApplication();
        // init runs against the Robolectric application, so every call starts the core on the same
        // app.
        CommonCoreData.getInstance().init(app);
        return app;
    }

    /** An analytics instance set in GameStaticStatus, with cached events replayed to it. */
    public static AppLogInstance startAppLog() {
        AppLogInstance appLog = new AppLogInstance(new InitConfig("10001"));
        GameStaticStatus.INSTANCE.setOsdkAppLog(appLog);
        CommonCoreData.getInstance().onAppLogPrepared();
        return appLog;
    }

    /** Waits until the executor has run every task given to it so far. */
    public static void drain(Executor executor) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        // The latch task is queued behind the earlier tasks, so on an executor that runs its tasks
        // in order, this task running means they have all run.
        executor.execute(latch::countDown);
        // Waits at most 20 seconds and fails the test if the latch is not counted down in time.
        if (!latch.await(20, TimeUnit.SECONDS)) {
            throw new AssertionError("executor did not drain");
        }
    }

    /** Forgets what ApkChannelUtils and ApkChannelCache keep in memory, as a new process would. */
    public static void resetApkChannel() throws Exception {
        for (Class<?> cls : new Class<?>[]{ApkChannelUtils.class, ApkChannelCache.class}) {
            for (Field field : cls.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Only static, non-final fields are cleared, and changeQuickRedirect is left as it
                // is; boolean fields get false and every other field gets null.
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getName().equals("changeQuickRedirect")) {
                    field.setAccessible(true);
                    field.set(null, field.getType() == boolean.class ? false : null);
                }
            }
        }
    }

    /** A zip file with an APK signing block that holds the given UTF-8 values by id. */
    public static File apk(File file, Map<Integer, String> blocks) throws Exception {
        ByteArrayOutputStream zipBytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipBytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(new byte[]{1, 2, 3});
            zip.closeEntry();
        }
        ByteBuffer zipData = ByteBuffer.wrap(zipBytes.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        // The end-of-central-directory record is the last 22 bytes when the zip has no comment,
        // and offset 16 in it holds where the central directory starts.
        int eocd = zipData.capacity() - 22;
        int centralDir = zipData.getInt(eocd + 16);

        ByteArrayOutputStream pairs = new ByteArrayOutputStream();
        for (Map.Entry<Integer, String> block : blocks.entrySet()) {
            byte[] value = block.getValue().getBytes(StandardCharsets.UTF_8);
            // Each pair is a 64-bit length covering the 4-byte id and the value, followed by the
            // id and the value; the value abc gives 15 bytes with a length of 7.
            ByteBuffer pair = ByteBuffer.allocate(12 + value.length).order(ByteOrder.LITTLE_ENDIAN);
            pair.putLong(4 + value.length).putInt(block.getKey()).put(value);
            pairs.write(pair.array());
        }
        // The size counts the pairs, the trailing 8-byte size and the 16-byte magic, but not the
        // leading size field, which is why 8 more bytes are allocated; one abc pair gives a size
        // of 39 and a 47-byte block.
        long size = pairs.size() + 8 + 16;
        ByteBuffer signingBlock = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN);
        signingBlock.putLong(size).put(pairs.toByteArray()).putLong(size).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));

        // The central directory now begins after the inserted block, so its recorded offset grows
        // by the block's length.
        zipData.putInt(eocd + 16, centralDir + signingBlock.capacity());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes the entries, then the block, then the central directory and end record, so
            // the block sits directly before the central directory, which is where the signing
            // block format places it.
            out.write(zipData.array(), 0, centralDir);
            out.write(signingBlock.array());
            out.write(zipData.array(), centralDir, zipData.capacity() - centralDir);
        }
        return file;
    }
}
