/*
 * Wraps a string as a Glide cache key, so instances holding equal strings map to the same memory
 * and disk cache entries. Each method first passes its arguments to PatchProxy, returns the
 * proxied result when there is one, and otherwise runs its own body.
 */
package osdk.inner.host_impl.cachekey

import com.bumptech.glide.load.Key
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.security.MessageDigest

/**
 * 以字符串为标识的 Glide 缓存键
 */
class StringCacheKey(@JvmField val key: String) : Key {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        if (PatchProxy.proxy(arrayOf<Any?>(messageDigest), this, changeQuickRedirect, false,
                "033988d8d8543ef42ab8a967f9013ba1") != null) {
            return
        }
        // Encoding with Key.CHARSET keeps the digest bytes the same whatever the platform default
        // charset is.
        messageDigest.update(key.toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult? = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false,
            "ee5d961532605e65253f27b032fcf13f")
        if (result != null) {
            return result.result as Boolean
        }
        // A null or non-StringCacheKey argument gives a null key, which never equals the non-null
        // key, so the result is false.
        return key == (other as? StringCacheKey)?.key
    }

    override fun hashCode(): Int {
        val result: PatchProxyResult? = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false,
            "7161106612419533a7ba4c0417f282e1")
        if (result != null) {
            return result.result as Int
        }
        // Equal strings give equal hashes, which keeps this consistent with equals.
        return key.hashCode()
    }

    companion object {
        // Hot-fix redirect hook consulted by PatchProxy before each method body runs
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
