// A small working replacement for the XMLtoPDF library (com.gkemon.XMLtoPDF), written for this
// project: the library is not served here. Only what the app calls.
package com.gkemon.XMLtoPDF.model

import java.io.File

/**
 * The PDF file that was written.
 */
class SuccessResponse(val file: File) {
    val path: String
        get() = file.absolutePath
}
