/*
 * Implements the image loader interface on top of Glide, so callers can load bitmaps and GIFs into
 * views, decode bitmaps synchronously and use a keyed file cache. An optional ImageOption is
 * turned into Glide RequestOptions by toGlideRequestOption, covering scaling, rounded corners,
 * disk caching, target size, placeholder and decode format; withApply attaches it to any request
 * builder. The synchronous methods block on Glide's future and return null on interruption or load
 * failure. Cache calls go straight to DiskCacheService.
 */
package com.bytedance.ttgame.tob.common.plugin.base.impl.glide

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.bytedance.osdk.inner.host_api.glide.IImageLoaderService
import com.bytedance.osdk.inner.host_api.glide.ImageOption
import com.bytedance.osdk.inner.host_api.glide.cache.IWriter
import com.bytedance.osdk.inner.host_api.host.ALogger
import com.bytedance.osdk.inner.host_impl.glide.cache.DiskCacheService
import java.io.File
import java.util.concurrent.ExecutionException

class GlideImageLoaderService: IImageLoaderService {
    companion object {
        private const val TAG = "GlideImageLoaderService"
    }

    /**
     * The scale type picks the base transformation, with RoundedCorners chained after it when
     * roundCorner is positive. For example, CENTER_CROP with roundCorner 12 crops first and then
     * rounds 12-pixel corners. Any other scale type gets only the rounding, or plain options when
     * roundCorner is zero or less.
     */
    private fun toGlideRequestOption(option: ImageOption): RequestOptions {
        var options = when (option.scaleType) {
            ImageView.ScaleType.FIT_CENTER -> if (option.roundCorner > 0) {
                bitmapTransform(MultiTransformation(FitCenter(), RoundedCorners(option.roundCorner)))
            } else {
                bitmapTransform(MultiTransformation(FitCenter()))
            }
            ImageView.ScaleType.CENTER_CROP -> if (option.roundCorner > 0) {
                bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(option.roundCorner)))
            } else {
                bitmapTransform(MultiTransformation(CenterCrop()))
            }
            ImageView.ScaleType.CENTER_INSIDE -> if (option.roundCorner > 0) {
                bitmapTransform(MultiTransformation(CenterInside(), RoundedCorners(option.roundCorner)))
            } else {
                bitmapTransform(MultiTransformation(CenterInside()))
            }
            else -> if (option.roundCorner > 0) {
                bitmapTransform(RoundedCorners(option.roundCorner))
            } else {
                RequestOptions()
            }
        }
        // DiskCacheStrategy.NONE keeps the result out of Glide's disk cache, so each load fetches
        // and decodes again.
        if (option.skipDiskCached) {
            options = options.diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        val width = option.width
        val height = option.height
        // The size is overridden only when both dimensions are set; a width without a height
        // leaves Glide's own sizing in place.
        if (width != null && height != null) {
            options = options.override(width, height)
        }
        val placeHolder = option.placeHolder
        if (placeHolder != null) {
            // The placeholder value is converted to an Int and used as a drawable resource id.
            val placeHolderRes = placeHolder.toInt()
            options = options.placeholder(placeHolderRes)
            // The placeholder also serves as the error image
            options.error(placeHolderRes)
        }
        // Only ARGB_8888 and RGB_565 map to a decode preference; any other config keeps Glide's
        // default format.
        when (option.format) {
            Bitmap.Config.ARGB_8888 -> {
                options = options.format(DecodeFormat.PREFER_ARGB_8888)
            }
            Bitmap.Config.RGB_565 -> {
                options = options.format(DecodeFormat.PREFER_RGB_565)
            }
            else -> {

            }
        }
        return options
    }

    /**
     * A null option returns the builder unchanged, so no transformation or cache setting is
     * applied.
     */
    private fun <T> RequestBuilder<T>.withApply(option: ImageOption?): RequestBuilder<T> {
        return if (option != null) {
            apply(toGlideRequestOption(option))
        } else {
            this
        }
    }

    override fun loadBitmap(context: Context, path: String, imageView: ImageView, option: ImageOption?) {
        Glide.with(context).load(path).withApply(option).into(imageView)
    }

    override fun loadGif(context: Context, path: String, imageView: ImageView, option: ImageOption?) {
        // asGif must come before the options and load so that the request decodes an animated GIF
        // rather than a static drawable.
        Glide.with(context).asGif().withApply(option).load(path).into(imageView)
    }

    /**
     * Center-crops the given bitmap to exactly width by height and blocks the calling thread until
     * Glide finishes. Only interruption and execution failures are logged and turned into null;
     * other exceptions propagate.
     */
    override fun resizeBitmapSync(context: Context, bitmap: Bitmap, width: Int, height: Int): Bitmap? {
        return try {
            Glide
                    .with(context)
                    .asBitmap()
                    .apply(RequestOptions().centerCrop())
                    .load(bitmap)
                    .submit(width, height)
                    .get()
        } catch (e: InterruptedException) {
            ALogger.e(TAG, "resizeBitmapSync", e)
            null
        } catch (e: ExecutionException) {
            ALogger.e(TAG, "resizeBitmapSync", e)
            null
        }
    }

    /**
     * submit() has no size arguments, so the bitmap keeps its original size unless the option sets
     * both width and height. A failed or interrupted load returns null.
     */
    override fun loadBitmapSync(context: Context, path: String, option: ImageOption?): Bitmap? {
        return try {
            Glide.with(context)
                    .asBitmap()
                    .withApply(option)
                    .load(path).submit()
                    .get()
        } catch (e: InterruptedException) {
            ALogger.e(TAG, "loadBitmapSync", e)
            null
        } catch (e: ExecutionException) {
            ALogger.e(TAG, "loadBitmapSync", e)
            null
        }
    }

    override fun getCache(key: String): File? {
        return DiskCacheService.get(key)
    }

    override fun putCache(key: String, writer: IWriter) {
        DiskCacheService.put(key, writer)
    }
}
