package com.sytatra.app.utils

import com.gkemon.XMLtoPDF.PdfGenerator

/**
 * Entry point of the app's PDF generation: each access to builder starts a new generation.
 */
object ExtendedPdfGenerator : PdfGenerator() {
    val builder: ContextStep
        get() = Builder()
}
