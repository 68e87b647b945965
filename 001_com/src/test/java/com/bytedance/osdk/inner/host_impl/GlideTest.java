/*
 * Drives image loading through IImageLoaderService and through Glide's generated GlideApp API,
 * using files written into the app's cache directory. Each test starts the core and writes an
 * 80x60 PNG first, and Glide is torn down afterwards so no loads or caches carry into the next
 * test. Asynchronous loads are awaited by idling the Robolectric main looper until the view shows
 * a drawable. Blocking loads run on a separate thread, because Glide rejects blocking calls made
 * on the main thread.
 */
package com.bytedance.osdk.inner.host_impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bytedance.osdk.inner.host_api.glide.IImageLoaderService;
import com.bytedance.osdk.inner.host_api.glide.ImageOption;
import com.bytedance.osdk.inner.host_impl.glide.GlideApp;
import com.bytedance.osdk.inner.host_impl.glide.GlideOptions;
import com.bytedance.osdk.inner.host_impl.glide.GlideRequests;
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

/** J11, J12: images loaded through the image loader service and Glide's generated API. */
@RunWith(RobolectricTestRunner.class)
public class GlideTest {
    /** A 1x1 GIF. */
    private static final byte[] GIF = {0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, (byte) 0x80, 0, 0,
            (byte) 0xff, (byte) 0xff, (byte) 0xff, 0, 0, 0, 0x21, (byte) 0xf9, 4, 0, 0, 0, 0, 0,
            0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b};

    private Context app;
    private File png;
    private final IImageLoaderService loader = ServiceManager.getService(IImageLoaderService.class);

    @Before
    public void start() throws Exception {
        app = TestSupport.startCore();
        png = new File(app.getCacheDir(), "image.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A blank 80x60 bitmap; the crop case below shrinks it to 40x30.
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @After
    public void tearDown() {
        // Glide keeps a process-wide singleton, and tearing it down makes the next test build a
        // fresh one.
        Glide.tearDown();
    }

    private ImageView imageView() {
        ImageView view = new ImageView(app);
        // Fixed 100x100 layout params give Glide a target size without a layout pass, so the load
        // can start.
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        return view;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of running queued main-looper work and sleeping 10 ms, about ten
        // seconds in all; the final assert fails the test if the condition never held.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The call runs on a new thread while waitFor keeps idling the main looper, so callbacks
     * posted back to the main thread can run and the blocking call can return; task.get rethrows
     * any failure of the call.
     */
    private static <T> T offMainThread(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        waitFor(task::isDone);
        return task.get();
    }

    @Test
    public void loaderLoadsImagesIntoViewsAndBitmaps() throws Exception {
        ImageView plain = imageView();
        loader.loadBitmap(app, png.getPath(), plain, null);
        waitFor(() -> plain.getDrawable() != null);

        ImageView rounded = imageView();
        // The same PNG with a full option set; only the arrival of a drawable is checked.
        loader.loadBitmap(app, png.getPath(), rounded, new ImageOption(ImageView.ScaleType.FIT_CENTER, 8, 50, 40, null, Bitmap.Config.RGB_565, true));
        waitFor(() -> rounded.getDrawable() != null);

        File gif = new File(app.getCacheDir(), "image.gif");
        Files.write(gif.toPath(), GIF);
        ImageView animated = imageView();
        loader.loadGif(app, gif.getPath(), animated, null);
        // The GIF load counts as done only once the view holds a GifDrawable, not just any
        // drawable.
        waitFor(() -> animated.getDrawable() instanceof GifDrawable);

        ImageOption crop = new ImageOption(ImageView.ScaleType.CENTER_CROP, 0, 40, 30, null, null, false);
        // The option's 40 and 30 come back as the bitmap's width and height, and resizeBitmapSync
        // then gives exactly 20x20 from it.
        Bitmap bitmap = offMainThread(() -> loader.loadBitmapSync(app, png.getPath(), crop));
        assertEquals(40, bitmap.getWidth());
        assertEquals(30, bitmap.getHeight());
        Bitmap resized = offMainThread(() -> loader.resizeBitmapSync(app, bitmap, 20, 20));
        assertEquals(20, resized.getWidth());
        assertEquals(20, resized.getHeight());
    }

    @Test
    public void placeholderByResourceIdShowsForMissingFile() throws Exception {
        ImageView view = imageView();
        ImageOption option = new ImageOption(null, 0, null, null, android.R.drawable.ic_delete, null, false);
        // missing.png is never written, so the load fails and the view ends up with the resource
        // given as the option's fifth argument, checked through the resource id Robolectric
        // records.
        loader.loadBitmap(app, new File(app.getCacheDir(), "missing.png").getPath(), view, option);
        waitFor(() -> view.getDrawable() != null);
        assertEquals(android.R.drawable.ic_delete, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void diskCacheKeepsWrittenFiles() throws Exception {
        byte[] data = {1, 2, 3};
        // The writer is handed the cache file to fill and answers whether it wrote it; the same
        // key then yields a file holding those three bytes, while a key never written gives null.
        loader.putCache("key1", file -> {
            try {
                Files.write(file.toPath(), data);
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        assertArrayEquals(data, Files.readAllBytes(loader.getCache("key1").toPath()));
        assertNull(loader.getCache("unknown"));
    }

    @Test
    public void generatedApiLoadsThroughGlideRequests() throws Exception {
        GlideRequests requests = GlideApp.with(app);
        ImageView view = imageView();
        // circleCropTransform is applied after centerCrop; only the arrival of a drawable is
        // asserted.
        requests.load(png).centerCrop().apply(GlideOptions.circleCropTransform()).into(view);
        waitFor(() -> view.getDrawable() != null);
    }
}
