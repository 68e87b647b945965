/*
 * Turns a request body string into the bytes sent for app logging. When the app-log instance's
 * encryptAndCompress flag is true, the UTF-8 text is gzip-compressed into an in-memory buffer and
 * then encrypted. Otherwise the plain UTF-8 bytes are returned unchanged. Compression errors are
 * logged, not thrown.
 */
package com.bytedance.osdk.inner.host_impl.applog

import com.bytedance.applog.encryptor.EncryptorUtil
import com.bytedance.osdk.inner.host_api.global.GameStaticStatus
import com.bytedance.osdk.inner.host_api.host.ALogger

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPOutputStream

object AppLogEncryptUtils {
    private const val TAG = "AppLogEncryptUtils"

    /**
     * Compress first and then encrypt
     */
    @JvmStatic
    fun transformStrToByte(str: String): ByteArray? {
        val outputStream = ByteArrayOutputStream(8 * 1024)
        var gzipOutputStream: GZIPOutputStream? = null
        var throwable: Throwable? = null
        try {
            // In the gzip branch the compressed output lands in outputStream. In the plain branch
            // the stream stays null, so the write below is skipped.
            gzipOutputStream = if (GameStaticStatus.getOsdkAppLog()?.encryptAndCompress == true) {
                GZIPOutputStream(outputStream)
            } else {
                // Does not support compression, writes the plain bytes directly
                outputStream.write(str.toByteArray(StandardCharsets.UTF_8))
                null
            }
            gzipOutputStream?.write(str.toByteArray(StandardCharsets.UTF_8))
        } catch (e: Throwable) {
            throwable = e
        }
        try {
            // Error log
            if (throwable != null) {
                ALogger.e(TAG, "applog request compress error", throwable)
            }
        } finally {
            // Closing flushes the remaining deflated data and the gzip trailer into the buffer, so
            // it must run before toByteArray.
            closeSafely(gzipOutputStream)
        }
        // If compression threw, any bytes already in the buffer are still passed on.
        return encrypt(outputStream.toByteArray())
    }

    @JvmStatic
    private fun encrypt(data: ByteArray): ByteArray? {
        // An encryptor from the init config takes precedence over EncryptorUtil.
        if (GameStaticStatus.getOsdkAppLog()?.encryptAndCompress == true) {
            return if (GameStaticStatus.getOsdkAppLog()?.initConfig?.encryptor != null) {
                GameStaticStatus.getOsdkAppLog()?.initConfig?.encryptor?.encrypt(data, data.size)
            } else {
                EncryptorUtil.encrypt(data, data.size)
            }
        }
        return data
    }

    @JvmStatic
    private fun closeSafely(closeable: Closeable?) {
        // Only IOException is caught and logged; other throwables propagate.
        try {
            closeable?.close()
        } catch (e: IOException) {
            ALogger.e(TAG, "safe close error", e)
        }
    }
}
