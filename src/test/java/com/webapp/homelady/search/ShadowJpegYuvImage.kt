/*
 * SearchTest registers this shadow through @Config, so every YuvImage in those tests compresses
 * through the method below, and the result it returns is that of Bitmap.compress.
 */
package com.webapp.homelady.search

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.YuvImage

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

import java.io.OutputStream

/**
 * Robolectric has no JPEG encoder for YuvImage (its native compressToJpeg writes nothing); this one
 * turns the NV21 frame into a bitmap and compresses that, as the QR scanner's frames need.
 */
@Implements(YuvImage::class)
class ShadowJpegYuvImage {
    @RealObject
    private lateinit var image: YuvImage

    @Implementation
    fun compressToJpeg(rectangle: Rect, quality: Int, stream: OutputStream): Boolean {
        val (w, h, data) = Triple(image.width, image.height, image.yuvData)
        val argb = IntArray(w * h) {
            val (i, j) = it % w to it / w
            // The chroma byte pair for this pixel sits in row j/2 of the interleaved V,U area
            // after the Y plane, at the even column of its 2×2 block: for w = h = 600 and pixel
            // (5, 3), vu = 360000 + 600 + 4 = 360604, with V there and U at 360605.
            val vu = w * h + j / 2 * w + (i and 1.inv())
            val y = 1.164f * ((data[it].toInt() and 255) - 16)
            val (v, u) = (data[vu].toInt() and 255) - 128 to (data[vu + 1].toInt() and 255) - 128
            Color.rgb((y + 1.596f * v).toInt().coerceIn(0, 255), (y - 0.813f * v - 0.391f * u).toInt().coerceIn(0, 255),
                (y + 2.018f * u).toInt().coerceIn(0, 255))
        }
        val frame = Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888)
        // Only the requested rectangle is cut out and written as JPEG.
        return Bitmap.createBitmap(frame, rectangle.left, rectangle.top, rectangle.width(), rectangle.height())
            .compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}
