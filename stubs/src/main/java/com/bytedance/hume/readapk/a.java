// Stand-in for the APK channel reader (com.bytedance.hume.readapk): the channel and the extra that
// the APK carries in its signing block.
package com.bytedance.hume.readapk;

import android.content.Context;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class a {
    private static final int CHANNEL_BLOCK_ID = 0x99666666;
    private static final int EXTRA_BLOCK_ID = 0x71777777;

    private static volatile b sSource;

    /** Sets where the APK path comes from; without one it is the app's sourceDir. */
    public static void a(b source) {
        sSource = source;
    }

    /** The channel, or "" when the APK has none. */
    public static String a(Context context) {
        return read(context, CHANNEL_BLOCK_ID);
    }

    /** The extra JSON text, or "" when the APK has none. */
    public static String b(Context context) {
        return read(context, EXTRA_BLOCK_ID);
    }

    private static String read(Context context, int id) {
        b source = sSource;
        String path = source != null ? source.a(context) : context.getApplicationInfo().sourceDir;
        if (path == null) {
            return "";
        }
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            Map<Integer, ByteBuffer> pairs = c.a(c.c(file.getChannel()).a());
            ByteBuffer value = pairs.get(id);
            if (value == null) {
                return "";
            }
            byte[] bytes = new byte[value.remaining()];
            value.duplicate().get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
