/*
 * Feeds an existing file at path to the Android print framework. onLayout reports a document
 * called name with an unknown page count, then onWrite streams the file's bytes unchanged into the
 * print destination. Nothing is split or rendered here, so the whole file is sent whatever page
 * ranges are requested, and the reported result is always all pages.
 */
package com.sytatra.app.utils

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class PrintPdfAdapter(private val path: String, private val name: String) : PrintDocumentAdapter() {
    override fun onLayout(
        oldPrintAttributes: PrintAttributes?,
        newPrintAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal?,
        layoutResultCallback: LayoutResultCallback,
        metaData: Bundle?
    ) {
        if (cancellationSignal?.isCanceled == true) {
            layoutResultCallback.onLayoutCancelled()
            return
        }
        val pdi = PrintDocumentInfo.Builder(name).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build()
        // The layout counts as changed whenever the new attributes differ from the old ones,
        // including the first call, where the old ones are null.
        layoutResultCallback.onLayoutFinished(pdi, newPrintAttributes != oldPrintAttributes)
    }

    override fun onWrite(
        pageRanges: Array<PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        writeResultCallback: WriteResultCallback
    ) {
        try {
            FileInputStream(File(path)).use { input ->
                FileOutputStream(destination.fileDescriptor).use { output ->
                    input.copyTo(output)
                }
            }
            // Cancellation is checked only after the full copy has finished.
            if (cancellationSignal?.isCanceled == true) {
                writeResultCallback.onWriteCancelled()
                return
            }
        } catch (e: IOException) {
            // A missing or unreadable file ends up here with the exception text as the failure
            // message.
            writeResultCallback.onWriteFailed(e.toString())
            return
        }
        writeResultCallback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
    }
}
