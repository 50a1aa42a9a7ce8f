// A small working replacement for the XMLtoPDF library (com.gkemon.XMLtoPDF), written for this
// project: the library is not served here. Only what the app calls.
package com.gkemon.XMLtoPDF.model

/**
 * Why the PDF could not be written.
 */
class FailureResponse(val errorMessage: String)
