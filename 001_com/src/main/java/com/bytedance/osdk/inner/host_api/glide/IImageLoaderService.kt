/*
 * Loads a path into an ImageView, as a still bitmap or a GIF, shaped by an optional ImageOption.
 * The Sync calls return a Bitmap or null, and the file cache is keyed by string, with an IWriter
 * filling each file.
 */
package com.bytedance.osdk.inner.host_api.glide

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bytedance.osdk.inner.host_api.glide.cache.IWriter
import com.bytedance.ttgame.tob.framework.service.annotation.IService
import java.io.File

/**
 * Loads images into views or bitmaps, and keeps files in a disk cache.
 */
interface IImageLoaderService : IService {
    fun loadBitmap(context: Context, path: String, imageView: ImageView, option: ImageOption?)

    fun loadGif(context: Context, path: String, imageView: ImageView, option: ImageOption?)

    fun resizeBitmapSync(context: Context, bitmap: Bitmap, width: Int, height: Int): Bitmap?

    fun loadBitmapSync(context: Context, path: String, option: ImageOption?): Bitmap?

    fun getCache(key: String): File?

    fun putCache(key: String, writer: IWriter)
}
