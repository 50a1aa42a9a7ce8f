// A small working replacement for the XMLtoPDF library (com.gkemon.XMLtoPDF), written for this
// project: the library is not served here. Only what the app calls.
package com.gkemon.XMLtoPDF

import android.util.Log
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse

/**
 * Callbacks of one PDF generation, all on the main thread. The defaults only log.
 */
abstract class PdfGeneratorListener {
    open fun onStartPDFGeneration() {}

    open fun onFinishPDFGeneration() {}

    open fun onFailure(failureResponse: FailureResponse) {
        Log.e(TAG, failureResponse.errorMessage)
    }

    open fun showLog(log: String) {
        Log.d(TAG, log)
    }

    open fun onSuccess(response: SuccessResponse) {
        Log.d(TAG, "PDF written to " + response.path)
    }

    private companion object {
        const val TAG = "PdfGenerator"
    }
}
