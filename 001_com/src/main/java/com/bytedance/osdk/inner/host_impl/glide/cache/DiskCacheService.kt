package com.bytedance.osdk.inner.host_impl.glide.cache

import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bytedance.osdk.inner.host_api.core.ICoreDataService
import com.bytedance.osdk.inner.host_api.glide.cache.IWriter
import com.bytedance.ttgame.tob.framework.service.common.ServiceManager
import java.io.File
import osdk.inner.host_impl.cachekey.StringCacheKey

object DiskCacheService {
    /**
     * 500 * 1024 * 1024 = 524,288,000 bytes (500 MiB); the toLong makes the product a Long.
     */
    private const val cacheSize = 500 * 1024 * 1024.toLong()

    private val diskCache: DiskCache

    /**
     * 缓存
     */
    fun get(key: String): File? {
        // Returns null when no entry exists for the key.
        return diskCache[StringCacheKey(key)]
    }

    /**
     * 新增
     */
    fun put(key: String, file: File) {
        diskCache.put(StringCacheKey(key), FileWriter(file))
    }

    fun put(key: String, data: ByteArray) {
        diskCache.put(StringCacheKey(key), DataWriter(data))
    }

    fun put(key: String, writer: IWriter) {
        diskCache.put(StringCacheKey(key), WriterWrapper(writer))
    }

    /**
     * 删除
     */
    fun delete(key: String) {
        diskCache.delete(StringCacheKey(key))
    }

    init {
        val cacheDir =
                ServiceManager.getService(ICoreDataService::class.java).appContext
                        .let { it.getExternalFilesDir(null) ?: it.filesDir }.toString() + "/disk_cache/"
        // Runs once, on first access to this object; the cache lives in disk_cache under the app's
        // external files directory, or its internal files directory when external storage is not
        // available.
        diskCache = DiskLruCacheWrapper.create(File(cacheDir), cacheSize)
    }
}
