/*
 * Writes a held byte array as the whole cache file for Glide's disk cache, returning true.
 */
package com.bytedance.osdk.inner.host_impl.glide.cache

import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File

class DataWriter(
        private val data: ByteArray) : DiskCache.Writer {
    override fun write(file: File): Boolean {
        file.writeBytes(data)
        return true
    }
}
