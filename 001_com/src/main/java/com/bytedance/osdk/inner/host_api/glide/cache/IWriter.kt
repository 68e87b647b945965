package com.bytedance.osdk.inner.host_api.glide.cache

import java.io.File

/**
 * Writes a cache entry into the given file; true keeps the entry.
 */
interface IWriter {
    fun write(file: File): Boolean
}
