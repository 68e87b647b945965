// Stand-in for the APK channel reader (com.bytedance.hume.readapk): reads the APK signing block
// that stands right before a zip file's central directory.
package com.bytedance.hume.readapk;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

public class c {
    private static final int EOCD_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final long MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    /**
     * The signing block (from its first size field to its magic) and its offset in the file.
     *
     * @throws g when the file has no signing block
     */
    public static d<ByteBuffer, Long> c(FileChannel channel) throws IOException, g {
        long centralDirOffset = centralDirectoryOffset(channel);
        if (centralDirOffset < 32) {
            throw new g("no room for an APK signing block before the central directory");
        }
        ByteBuffer footer = read(channel, centralDirOffset - 24, 24);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new g("no APK signing block magic before the central directory");
        }
        long size = footer.getLong(0);
        long blockOffset = centralDirOffset - size - 8;
        if (size < 24 || blockOffset < 0 || size > Integer.MAX_VALUE - 8) {
            throw new g("APK signing block size out of range: " + size);
        }
        ByteBuffer block = read(channel, blockOffset, (int) (size + 8));
        if (block.getLong(0) != size) {
            throw new g("APK signing block sizes differ");
        }
        return new d<>(block, blockOffset);
    }

    /**
     * The id-value pairs of a signing block that c(FileChannel) returned.
     */
    public static Map<Integer, ByteBuffer> a(ByteBuffer block) throws g {
        Map<Integer, ByteBuffer> pairs = new LinkedHashMap<>();
        ByteBuffer buffer = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int end = buffer.capacity() - 24;
        buffer.position(8);
        while (buffer.position() < end) {
            if (end - buffer.position() < 12) {
                throw new g("truncated id-value pair in the APK signing block");
            }
            long length = buffer.getLong();
            if (length < 4 || length > end - buffer.position()) {
                throw new g("id-value pair length out of range: " + length);
            }
            int id = buffer.getInt();
            int valueStart = buffer.position();
            ByteBuffer value = buffer.duplicate();
            value.position(valueStart);
            value.limit(valueStart + (int) length - 4);
            pairs.put(id, value.slice().order(ByteOrder.LITTLE_ENDIAN));
            buffer.position(valueStart + (int) length - 4);
        }
        return pairs;
    }

    private static long centralDirectoryOffset(FileChannel channel) throws IOException, g {
        long fileSize = channel.size();
        if (fileSize < EOCD_SIZE) {
            throw new g("not a zip file");
        }
        int window = (int) Math.min(fileSize, EOCD_SIZE + 0xffff);
        ByteBuffer tail = read(channel, fileSize - window, window);
        for (int pos = window - EOCD_SIZE; pos >= 0; pos--) {
            if (tail.getInt(pos) == EOCD_SIGNATURE && (tail.getShort(pos + 20) & 0xffff) == window - EOCD_SIZE - pos) {
                return tail.getInt(pos + 16) & 0xffffffffL;
            }
        }
        throw new g("no end of central directory record");
    }

    private static ByteBuffer read(FileChannel channel, long offset, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, offset + buffer.position()) < 0) {
                throw new IOException("unexpected end of file");
            }
        }
        buffer.flip();
        return buffer;
    }
}
