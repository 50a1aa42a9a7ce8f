/*
 * Pages live as bitmaps in the order they are finished, and writeTo turns that list into one PDF
 * assembled in memory before it is copied to the stream. startPage returns a real PdfDocument.Page
 * whose Canvas draws into a fresh bitmap. finishPage moves that bitmap into the list, so each
 * startPage must be followed by its finishPage. writeTo numbers objects in the order obj is called
 * and records each one's byte offset for the cross-reference table.
 */
package com.sytatra.app.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.zip.DeflaterOutputStream

/**
 * The PDF backend that Robolectric lacks (its PdfDocument never gets a native document, so every
 * page fails with "document is closed!"), for the tests and the start command. Each page is drawn
 * into a white bitmap of the page's size; writeTo writes a PDF 1.4 file in which every page shows
 * its bitmap as an RGB image filling the page.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    /**
     * Finished pages in order; writeTo emits them in this same order.
     */
    private val pages = mutableListOf<Pair<PdfDocument.PageInfo, Bitmap>>()
    /**
     * The bitmap of the page that is started but not yet finished; only startPage sets it.
     */
    private var current: Bitmap? = null

    @Implementation
    protected fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        val bitmap = Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        current = bitmap
        // Page has no public constructor, so it is built by reflection around the bitmap's canvas
        // and the given info.
        return ReflectionHelpers.callConstructor(
            PdfDocument.Page::class.java,
            ClassParameter.from(Canvas::class.java, Canvas(bitmap)),
            ClassParameter.from(PdfDocument.PageInfo::class.java, info),
        )
    }

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
        pages += page.info to current!!
        current = null
    }

    @Implementation
    protected fun writeTo(out: OutputStream) {
        val pdf = ByteArrayOutputStream()
        val offsets = mutableListOf<Int>()
        fun put(text: String) = pdf.write(text.toByteArray(Charsets.US_ASCII))
        // Object numbers start at 1: the count of offsets after this one is added is its number,
        // so the catalog is 1 and the page tree is 2.
        fun obj(dictionary: String, stream: ByteArray? = null) {
            offsets += pdf.size()
            put("${offsets.size} 0 obj\n$dictionary\n")
            if (stream != null) {
                put("stream\n")
                pdf.write(stream)
                put("\nendstream\n")
            }
            put("endobj\n")
        }
        put("%PDF-1.4\n")
        obj("<< /Type /Catalog /Pages 2 0 R >>")
        // Each page takes three objects (page, content, image), so page i is object 3 + 3i; with
        // two pages, Kids is [3 0 R 6 0 R].
        obj("<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${3 + 3 * it} 0 R" }}] /Count ${pages.size} >>")
        pages.forEachIndexed { index, (info, bitmap) ->
            val page = 3 + 3 * index
            // The cm matrix stretches the image's unit square to the full page size, so the bitmap
            // fills the MediaBox.
            val content = "q ${info.pageWidth} 0 0 ${info.pageHeight} 0 0 cm /Im Do Q".toByteArray(Charsets.US_ASCII)
            val image = rgb(bitmap)
            obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${info.pageWidth} ${info.pageHeight}] " +
                "/Resources << /XObject << /Im ${page + 2} 0 R >> >> /Contents ${page + 1} 0 R >>")
            obj("<< /Length ${content.size} >>", content)
            obj("<< /Type /XObject /Subtype /Image /Width ${bitmap.width} /Height ${bitmap.height} /ColorSpace /DeviceRGB " +
                "/BitsPerComponent 8 /Filter /FlateDecode /Length ${image.size} >>", image)
        }
        // The byte offset of the xref table, which startxref must name.
        val xref = pdf.size()
        // Entry 0 is the head of the free list, which is why the counts here and in /Size are the
        // object count plus one.
        put("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n")
        // Each entry is 20 bytes, as the format requires: a 10-digit offset, the generation 00000,
        // n, and a space before the newline.
        offsets.forEach { put("%010d 00000 n \n".format(it)) }
        put("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        pdf.writeTo(out)
    }

    private fun rgb(bitmap: Bitmap): ByteArray {
        // Pixels are read row by row from the top, the same order that PDF image samples take.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val bytes = ByteArrayOutputStream()
        // Alpha is dropped, leaving 3 bytes per pixel (a 100 by 100 page is 30000 bytes before
        // deflating). The data is deflated to match /FlateDecode.
        DeflaterOutputStream(bytes).use { out ->
            pixels.forEach { out.write(Color.red(it)); out.write(Color.green(it)); out.write(Color.blue(it)) }
        }
        return bytes.toByteArray()
    }
}
