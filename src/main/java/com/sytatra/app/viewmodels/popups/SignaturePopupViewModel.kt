/*
 * Holds the business and client signatures for the signature popup; both start as null.
 */
package com.sytatra.app.viewmodels.popups

import android.app.Application
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.viewmodels.BaseViewModel

class SignaturePopupViewModel(
    application: Application,
) : BaseViewModel(application) {
    var signatureBusiness: Signature? = null
    var signatureClient: Signature? = null
}
