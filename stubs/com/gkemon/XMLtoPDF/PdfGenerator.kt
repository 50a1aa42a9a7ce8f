// A small working replacement for the XMLtoPDF library (com.gkemon.XMLtoPDF), written for this
// project: the library is not served here. Only what the app calls.
package com.gkemon.XMLtoPDF

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.view.View
import androidx.core.content.FileProvider
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import java.io.File
import java.io.FileOutputStream

/**
 * Writes views into a PDF file, one page per view, through [PdfDocument]. Pages are A4 wide
 * (595 points); each view is scaled to that width and its page is as tall as the scaled view.
 * The file is `<files dir>/<folder name>/<file name>.pdf`.
 */
open class PdfGenerator {

    interface ContextStep {
        fun setContext(context: Context): FromSourceStep
    }

    interface FromSourceStep {
        fun fromViewSource(): FromViewStep
    }

    interface FromViewStep {
        fun fromViewList(views: List<View>): FileNameStep
    }

    interface FileNameStep {
        fun setFileName(fileName: String): BuildStep
    }

    interface BuildStep {
        fun setFolderName(folderName: String): BuildStep

        fun openPDFafterGeneration(open: Boolean): BuildStep

        /** Generates the PDF now, on the calling (main) thread, and reports to [listener]. */
        fun build(listener: PdfGeneratorListener)
    }

    open class Builder : ContextStep, FromSourceStep, FromViewStep, FileNameStep, BuildStep {
        private lateinit var context: Context
        private var views: List<View> = emptyList()
        private var fileName = "document"
        private var folderName = ""
        private var open = false

        override fun setContext(context: Context): FromSourceStep = apply { this.context = context }

        override fun fromViewSource(): FromViewStep = this

        override fun fromViewList(views: List<View>): FileNameStep = apply { this.views = views }

        override fun setFileName(fileName: String): BuildStep = apply { this.fileName = fileName }

        override fun setFolderName(folderName: String): BuildStep = apply { this.folderName = folderName }

        override fun openPDFafterGeneration(open: Boolean): BuildStep = apply { this.open = open }

        override fun build(listener: PdfGeneratorListener) {
            listener.onStartPDFGeneration()
            val file: File
            try {
                file = write()
            } catch (e: Exception) {
                listener.onFinishPDFGeneration()
                listener.onFailure(FailureResponse(e.message ?: e.toString()))
                return
            }
            listener.onFinishPDFGeneration()
            listener.onSuccess(SuccessResponse(file))
            if (open) openPdf(file, listener)
        }

        private fun write(): File {
            val document = PdfDocument()
            try {
                views.forEachIndexed { index, view ->
                    layOut(view)
                    val scale = PAGE_WIDTH.toFloat() / view.width
                    val pageHeight = maxOf(1, (view.height * scale).toInt())
                    val page = document.startPage(
                        PdfDocument.PageInfo.Builder(PAGE_WIDTH, pageHeight, index + 1).create()
                    )
                    page.canvas.scale(scale, scale)
                    view.draw(page.canvas)
                    document.finishPage(page)
                }
                val folder = File(context.filesDir, folderName)
                folder.mkdirs()
                val file = File(folder, "$fileName.pdf")
                FileOutputStream(file).use { document.writeTo(it) }
                return file
            } finally {
                document.close()
            }
        }

        // A view never laid out, or with a pending layout (e.g. children just shown or hidden),
        // is measured at its own width (A4 width at screen density if it has none) and its
        // content's height.
        private fun layOut(view: View) {
            if (view.isLaidOut && !view.isLayoutRequested && view.width > 0) return
            val width = if (view.width > 0) view.width
            else (PAGE_WIDTH * context.resources.displayMetrics.density).toInt()
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            )
            view.layout(view.left, view.top, view.left + view.measuredWidth, view.top + view.measuredHeight)
        }

        private fun openPdf(file: File, listener: PdfGeneratorListener) {
            try {
                val uri = FileProvider.getUriForFile(context, context.packageName + ".xmlToPdf.provider", file)
                context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "application/pdf")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            } catch (e: ActivityNotFoundException) {
                listener.showLog("No app can open " + file.absolutePath)
            } catch (e: IllegalArgumentException) {
                listener.showLog("No FileProvider serves " + file.absolutePath)
            }
        }
    }

    companion object {
        /** A4 width in PDF points (1/72 inch). */
        const val PAGE_WIDTH = 595
    }
}
