/*
 * Helpers that store, inspect and display media for an Android app: downloaded response bodies are
 * saved into each media's contextual directory, files and Uris are copied or probed for MIME
 * types, and ImageView.loadOrDownload picks an image source for a Media. That loader either uses a
 * local file, shows an alert drawable when offline, or downloads on the IO dispatcher and writes
 * to disk before loading. For dir 3 it opens a bundled asset or saved copy instead, recoloring SVG
 * text and rendering it to a Bitmap on the main thread. Every image is handed to Coil's shared
 * image loader, with placeholder drawables on failure.
 */
package com.sytatra.app.extentions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toFile
import coil.imageLoader
import coil.request.ImageRequest
import com.sytatra.app.R
import com.sytatra.app.assets.repositories.AssetRepository
import com.sytatra.app.models.Media
import com.sytatra.app.models.designs.Color
import com.sytatra.app.models.subs.Scale
import com.sytatra.app.repositories.medias.MediaRepository
import com.sytatra.app.utils.Helper
import com.caverock.androidsvg.SVG
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody

/**
 * Prefers app-specific external storage and falls back to the internal files dir when
 * getExternalFilesDir returns null, such as when external storage is not mounted.
 */
fun Context.fileDir(): File {
    return getExternalFilesDir(null) ?: filesDir
}

/**
 * Same fallback for caches; the bare cacheDir here is the Context property, not this function,
 * which needs parentheses.
 */
fun Context.cacheDir(): File {
    return getExternalCacheDir() ?: cacheDir
}

/**
 * Returns true only if the target file exists once the call ends. An already present file is kept
 * as is and the body is left unread; every exception is printed and turns into false.
 */
fun Context.writeToDisk(media: Media, responseBody: ResponseBody): Boolean {
    return try {
        val file = File(media.contextualDir(this), media.name)
        if (!file.exists()) {
            try {
                responseBody.byteStream().use { inputStream ->
                    file.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream, 16384)
                    }
                }
            } catch (e: Exception) {
                // Removes a partly written file, since later calls skip files that already exist
                // and would otherwise treat it as complete.
                file.delete()
                throw e
            }
        }

        // Checks the disk again so the result reflects the real file, both after a fresh write and
        // when the file was already there.
        val file2 = File(media.contextualDir(this), media.name)
        file2.exists()
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        false
    } catch (e: IOException) {
        e.printStackTrace()
        false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * Integer division truncates: 1,500 bytes gives 1, anything under 1,024 bytes gives 0, and a
 * missing file gives 0.
 */
fun File.sizeInKb(): Long {
    return if (exists()) this.length() / 1024 else 0
}

/**
 * Looks up by extension only, so content is never read; an unmapped or missing extension yields
 * the literal "unknown".
 */
fun File.mimeType(): String {
    return MimeTypeMap
        .getSingleton()
        .getMimeTypeFromExtension(this.extension) ?: "unknown"
}

/**
 * The "unknown" fallback has no type/subtype form, so such files give null.
 */
fun File.mediaTypeOrNull(): MediaType? {
    return this.mimeType().toMediaTypeOrNull()
}

/**
 * Overwrites the file; PNG ignores the quality value, and use closes the stream even if compress
 * throws.
 */
fun File.writeBitmap(
    bitmap: Bitmap,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100
) {
    outputStream().use { out ->
        bitmap.compress(format, quality, out)
    }
}

/**
 * area and scale affect only SVG rendering, and oldColor/newColor only recolor SVGs in the dir 3
 * branch; a media whose dir matches neither branch leaves the view untouched. All loads are
 * asynchronous, so the view may change after this returns.
 */
fun ImageView.loadOrDownload(
    media: Media,
    area: View? = null,
    scale: Scale? = null,
    oldColor: Color? = null,
    newColor: Color? = null,
    hardwareRendering: Boolean = false,
    crossfade: Boolean = false
) {
    if (media.dir in Media.contextualDirs()) {
        val file = File(media.contextualDir(context), media.name)

        if (file.exists()) {
            val imageLoader = context.imageLoader
            val request = ImageRequest.Builder(context)
                .data(file)
                .target(this)
                .allowHardware(hardwareRendering)
                .crossfade(crossfade)
                .build()

            imageLoader.enqueue(request)

        } else if (context.offline()) {
            // No local copy and no network, so the alert icon is shown instead of attempting a
            // download.
            val imageLoader = context.imageLoader
            val request = ImageRequest.Builder(context)
                .data(R.drawable.ic_alert_triangle_48)
                .target(this)
                .allowHardware(hardwareRendering)
                .crossfade(crossfade)
                .build()

            imageLoader.enqueue(request)

        } else {
            val owner = this

            // Downloading and writing to disk run on the IO dispatcher in a new scope created for
            // each call.
            CoroutineScope(Dispatchers.IO).launch {
                MediaRepository(context).download(media.uuid) {
                    // Success and failure are checked separately; a successful Result has no
                    // exception, so only one of the two blocks runs for a given result.
                    if (it.isSuccess) {
                        val isWritten = context.writeToDisk(media, it.getOrThrow())

                        if (isWritten) {
                            val file = File(media.contextualDir(context), media.name)

                            val imageLoader = context.imageLoader
                            val request = ImageRequest.Builder(context)
                                .data(file)
                                .target(owner)
                                .allowHardware(hardwareRendering)
                                .crossfade(crossfade)
                                .build()

                            imageLoader.enqueue(request)

                        } else {
                            // Downloaded but not saved: shows the generic image placeholder.
                            val imageLoader = context.imageLoader
                            val request = ImageRequest.Builder(context)
                                .data(R.drawable.ic_image_outline_64)
                                .target(owner)
                                .allowHardware(hardwareRendering)
                                .crossfade(crossfade)
                                .build()

                            imageLoader.enqueue(request)
                        }
                    }

                    if (it.exceptionOrNull() != null) {
                        val imageLoader = context.imageLoader
                        val request = ImageRequest.Builder(context)
                            .data(R.drawable.ic_image_outline_64)
                            .target(owner)
                            .allowHardware(hardwareRendering)
                            .crossfade(crossfade)
                            .build()

                        imageLoader.enqueue(request)
                    }
                }
            }
        }

    } else if (media.dir == 3) {
        // Tries the bundled asset first, then a copy saved earlier; null means neither is
        // available.
        val inputStream = assetOrFileToInputStream(context, media)

        // If the asset doesn't exist, download
        if (inputStream == null) {
            if (context.offline()) {
                val imageLoader = context.imageLoader
                val request = ImageRequest.Builder(context)
                    .data(R.drawable.ic_alert_triangle_48)
                    .target(this)
                    .allowHardware(hardwareRendering)
                    .crossfade(crossfade)
                    .build()

                imageLoader.enqueue(request)

            } else {
                val owner = this

                CoroutineScope(Dispatchers.IO).launch {
                    // Assets are requested by file name, whereas the branch above downloads by
                    // uuid.
                    AssetRepository(context).download(media.name) {
                        if (it.isSuccess) {
                            // Save the asset locally and try again
                            val isWritten = context.writeToDisk(media, it.getOrThrow())

                            if (isWritten) {
                                // Calling again after a successful write lets
                                // assetOrFileToInputStream find the saved file, so SVG recoloring
                                // and scaling still apply to downloaded assets.
                                owner.loadOrDownload(
                                    media,
                                    area,
                                    scale,
                                    oldColor,
                                    newColor,
                                    hardwareRendering,
                                    crossfade
                                )

                            } else {
                                val imageLoader = context.imageLoader
                                val request = ImageRequest.Builder(context)
                                    .data(R.drawable.ic_image_outline_64)
                                    .target(owner)
                                    .allowHardware(hardwareRendering)
                                    .crossfade(crossfade)
                                    .build()

                                imageLoader.enqueue(request)
                            }
                        }

                        if (it.exceptionOrNull() != null) {
                            val imageLoader = context.imageLoader
                            val request = ImageRequest.Builder(context)
                                .data(R.drawable.ic_image_outline_64)
                                .target(owner)
                                .allowHardware(hardwareRendering)
                                .crossfade(crossfade)
                                .build()

                            imageLoader.enqueue(request)
                        }
                    }
                }
            }

        } else {
            // Only the exact string "image/svg+xml" takes the SVG path; every other type is
            // decoded with BitmapFactory.
            if (media.mime_type == "image/svg+xml") {
                var src = inputStreamToString(inputStream)

                // Replace existing colors with designs colors
                if (oldColor != null && newColor != null) {
                    // Old colors become tokens first, so a new color that equals another old color
                    // is not swapped a second time. Matching ignores case, so "#FFAA00" and
                    // "#ffaa00" are both replaced.
                    src = src.replace(oldColor.primaryVariant, "PRIMARY_VARIANT", true)
                    src = src.replace(oldColor.primary, "PRIMARY", true)
                    src = src.replace(oldColor.secondaryVariant, "SECONDARY_VARIANT", true)
                    src = src.replace(oldColor.secondary, "SECONDARY", true)

                    // The variant token goes before the plain one because "PRIMARY" also matches
                    // inside "PRIMARY_VARIANT"; the reverse order would leave "<new
                    // primary>_VARIANT" in the source.
                    src = src.replace("PRIMARY_VARIANT", newColor.primaryVariant, true)
                    src = src.replace("PRIMARY", newColor.primary, true)
                    src = src.replace("SECONDARY_VARIANT", newColor.secondaryVariant, true)
                    src = src.replace("SECONDARY", newColor.secondary, true)
                }

                // Resolve SVG to Bitmap
                Handler(Looper.getMainLooper()).post {
                    // Runs inside the main-thread post; area falls back to this view, whose width
                    // and height feed the scale types in svgToDrawable.
                    val bitmap = svgToBitmap(
                        svg = src,
                        area = area ?: this,
                        scale = scale
                    )

                    val imageLoader = context.imageLoader
                    val request = ImageRequest.Builder(context)
                        .data(bitmap)
                        .target(this)
                        .allowHardware(hardwareRendering)
                        .crossfade(crossfade)
                        .build()

                    imageLoader.enqueue(request)
                }

            } else {
                // Render Bitmap
                val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }

                // The bitmap above is null when decodeStream cannot decode the bytes, and that
                // value is still passed as the request data.
                val imageLoader = context.imageLoader
                val request = ImageRequest.Builder(context)
                    .data(bitmap)
                    .target(this)
                    .allowHardware(hardwareRendering)
                    .crossfade(crossfade)
                    .build()

                imageLoader.enqueue(request)
            }
        }
    }
}

/**
 * File-scheme Uris return their file directly; other Uris are copied into file, by default a fresh
 * random .png name in the cache dir whatever the real type. Returns null when no input stream can
 * be opened.
 */
fun Uri.toFile(
    context: Context,
    file: File = File(context.cacheDir(), "${UUID.randomUUID()}.png"),
): File? {
    return try {
        this.toFile()
    } catch (e: Exception) {
        // Not a file Uri, so copy its content into the temporary file
        context.contentResolver.openInputStream(this)?.use { input ->
            file.outputStream().use { output ->
                input.copyTo(output)
            }
        } ?: return null
        // Reached only after a copy, since a null stream returned early above.
        file
    }
}

/**
 * Null when the resolver reports no type or the type has no known extension.
 */
fun Uri.getFileExtension(context: Context): String? {
    return MimeTypeMap.getSingleton()
        .getExtensionFromMimeType(context.contentResolver.getType(this))
}

/**
 * The target is overwritten only after the whole Uri content has reached a temp file named with
 * the target's extension. Returns null if the Uri cannot be opened; the temp file is deleted
 * whether the final copy succeeds or throws.
 */
fun Uri.copyTo(context: Context, file: File): File? {
    val tmpFile = File(context.cacheDir(), "${Helper.uuid()}.${file.extension}")

    // Copy the Uri content into a temporary file
    context.contentResolver.openInputStream(this)?.use { input ->
        tmpFile.outputStream().use { output ->
            input.copyTo(output)
        }
    } ?: return null

    // Copy the temporary file over the target file
    return try {
        // Overwrites an existing target and returns the target file.
        tmpFile.copyTo(file, true)
    } finally {
        tmpFile.delete()
    }
}

/*
|--------------------------------------------------------------------------
| Private for SVG assets
|--------------------------------------------------------------------------
*/

private fun assetToInputStream(context: Context, name: String): InputStream? {
    // Any failure to open, such as an unknown asset name, gives null.
    return try {
        val tempInputStream = context.assets.open(name)
        // Only regard the asset as a file if it has at least 1 byte available
        if (tempInputStream.available() >= 1) {
            tempInputStream
        } else {
            tempInputStream.close()
            null
        }
    } catch (e: Exception) {
        return null
    }
}

/**
 * The returned stream is closed by its consumer, either inputStreamToString or the use block in
 * loadOrDownload.
 */
private fun assetOrFileToInputStream(context: Context, media: Media): InputStream? {
    val assetInputStream = assetToInputStream(context, media.name)

    // Check the bundled asset first
    if (assetInputStream != null) {
        return assetInputStream

    } else {
        // See if the file already exists on the device
        val file = File(media.contextualDir(context), media.name)
        if (file.exists()) {
            return file.inputStream()
        }
    }

    // Indicate no file found locally
    return null
}

/**
 * Allocates a buffer of available() bytes, fills it with one read call, closes the stream and
 * decodes the buffer as UTF-8; an empty stream gives an empty string.
 */
private fun inputStreamToString(inputStream: InputStream): String {
    val size: Int = inputStream.available()
    val buffer = ByteArray(size)
    inputStream.read(buffer)
    inputStream.close()
    return String(buffer, Charset.forName("UTF-8"))
}

/**
 * Starts from the document size converted with dpToPx; scale type 1 fits the area width keeping
 * the aspect ratio, 2 fits the area height, 3 stretches to both, and a null scale or other type
 * keeps the converted size. Example: a 100x50 document (ratio 2) in a 300-wide area with type 1
 * becomes 300x150.
 */
private fun svgToDrawable(svg: String, area: View, scale: Scale? = null): Drawable {
    val svgImg = SVG.getFromString(svg)

    var width: Float = svgImg.documentWidth.toInt().dpToPx().toFloat()
    var height: Float = svgImg.documentHeight.toInt().dpToPx().toFloat()

    // Fit the document size to the rendering area depending on the scale type
    when (scale?.type) {
        1 -> {
            width = area.width.toFloat()
            height = width / svgImg.documentAspectRatio
        }

        2 -> {
            height = area.height.toFloat()
            width = height * svgImg.documentAspectRatio
        }

        3 -> {
            width = area.width.toFloat()
            height = area.height.toFloat()
        }
    }

    // Writing the size back makes renderToPicture draw at this size, which becomes the drawable's
    // intrinsic size read by svgToBitmap.
    svgImg.documentWidth = width
    svgImg.documentHeight = height

    return PictureDrawable(svgImg.renderToPicture())
}

/**
 * Returns null if converting the drawable to a bitmap throws, for example when a zero-sized area
 * gives an intrinsic size of 0; parse errors from SVG.getFromString are thrown before the try.
 */
private fun svgToBitmap(svg: String, area: View, scale: Scale? = null): Bitmap? {
    val colorCalc = svgToDrawable(svg, area, scale)

    return try {
        colorCalc.toBitmap(colorCalc.intrinsicWidth, colorCalc.intrinsicHeight)
    } catch (e: Exception) {
        null
    }
}
