package com.bytedance.osdk.inner.host_api.glide

import android.graphics.Bitmap
import android.widget.ImageView

/**
 * How an image is loaded: scale type, round corners, size, placeholder (a drawable resource id),
 * decode format and whether the disk cache is skipped.
 */
data class ImageOption(
    var scaleType: ImageView.ScaleType? = null,
    var roundCorner: Int = 0,
    var width: Int? = null,
    var height: Int? = null,
    var placeHolder: Int? = null,
    var format: Bitmap.Config? = null,
    var skipDiskCached: Boolean = false
)
