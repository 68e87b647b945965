package com.bytedance.osdk.inner.host_impl.glide.cache

import com.bumptech.glide.load.engine.cache.DiskCache
import com.bytedance.common.utility.io.b
import java.io.File

class FileWriter(
        private val source: File) : DiskCache.Writer {
    /**
     * Glide keeps the cache entry only when this returns true.
     */
    override fun write(file: File): Boolean {
        // Copies the source file into the cache file
        return b.a(source, file)
    }
}
