package com.sytatra.app.utils.compressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.sytatra.app.extentions.sizeInKb
import java.io.File
import java.io.FileOutputStream

/**
 * Shrinks an image file: the bitmap is scaled down to fit maxWidth x maxHeight, then written
 * again with a lower quality until it is at most maxSize KB. A limit of 0 means no limit.
 * The destination may be the source itself.
 */
class ImageCompressor(context: Context) {

    fun compress(
        source: File,
        destination: File,
        maxSize: Long = 0,
        maxWidth: Int = 0,
        maxHeight: Int = 0,
    ): File? {
        return try {
            // Reads the bounds first, so a large photo is decoded at a reduced sample size.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(source.absolutePath, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null

            var sampleSize = 1
            while ((maxWidth > 0 && bounds.outWidth / (sampleSize * 2) >= maxWidth) ||
                (maxHeight > 0 && bounds.outHeight / (sampleSize * 2) >= maxHeight)
            ) {
                sampleSize *= 2
            }

            var bitmap = BitmapFactory.decodeFile(
                source.absolutePath,
                BitmapFactory.Options().apply { inSampleSize = sampleSize }
            ) ?: return null

            // Keeps the aspect ratio, e.g. 1000x500 with a 250x250 limit gives 250x125.
            val widthRatio = if (maxWidth > 0) maxWidth.toFloat() / bitmap.width else 1f
            val heightRatio = if (maxHeight > 0) maxHeight.toFloat() / bitmap.height else 1f
            val ratio = minOf(widthRatio, heightRatio)
            if (ratio < 1f) {
                bitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * ratio).toInt().coerceAtLeast(1),
                    (bitmap.height * ratio).toInt().coerceAtLeast(1),
                    true
                )
            }

            // PNG is lossless, so its quality is ignored and only the scaling above reduces it.
            val format = when (source.extension.lowercase()) {
                "png" -> Bitmap.CompressFormat.PNG
                "webp" -> Bitmap.CompressFormat.WEBP
                else -> Bitmap.CompressFormat.JPEG
            }

            var quality = 90
            write(bitmap, format, quality, destination)
            while (maxSize > 0 && destination.sizeInKb() > maxSize &&
                format != Bitmap.CompressFormat.PNG && quality > 10
            ) {
                quality -= 10
                write(bitmap, format, quality, destination)
            }

            destination
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun write(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int, destination: File) {
        FileOutputStream(destination).use { bitmap.compress(format, quality, it) }
    }
}
