/*
 * Holds an optional photo Uri, eight nullable string fields and a non-null favorite flag
 * defaulting to false.
 */
package com.sytatra.app.views.forms

import android.net.Uri

data class InvoiceForm(
    var photo: Uri? = null,
    var name: String? = null,
    var email: String? = null,
    var address: String? = null,
    var shipping_address: String? = null,
    var contact_person: String? = null,
    var mobile: String? = null,
    var phone: String? = null,
    var fax: String? = null,
    var favorite: Boolean = false
)
