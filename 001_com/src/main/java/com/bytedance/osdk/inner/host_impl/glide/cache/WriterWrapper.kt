/*
 * Adapts the host's IWriter to Glide's DiskCache.Writer, passing the cache file through and
 * returning IWriter's success flag unchanged.
 */
package com.bytedance.osdk.inner.host_impl.glide.cache

import com.bumptech.glide.load.engine.cache.DiskCache
import com.bytedance.osdk.inner.host_api.glide.cache.IWriter
import java.io.File

class WriterWrapper(
        private val writer: IWriter) : DiskCache.Writer {
    override fun write(file: File): Boolean {
        return writer.write(file)
    }
}
