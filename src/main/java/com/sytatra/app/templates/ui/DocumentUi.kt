/*
 * Holds everything needed to render one document: its model, design, parties, dates, line items
 * and money amounts from subtotal through balance. The amounts are plain stored fields that this
 * class neither derives nor checks against each other. The whole object is made Parcelable so it
 * can travel between Android components.
 */
package com.sytatra.app.templates.ui

import android.os.Parcelable
import com.sytatra.app.models.Business
import com.sytatra.app.models.Client
import com.sytatra.app.models.Paymentoption
import com.sytatra.app.models.subs.Attachment
import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.models.subs.Earlydiscount
import com.sytatra.app.models.subs.Label
import com.sytatra.app.models.subs.Latefee
import com.sytatra.app.models.subs.Lineitem
import com.sytatra.app.models.subs.Othercharge
import com.sytatra.app.models.subs.Payment
import com.sytatra.app.models.subs.Reminder
import com.sytatra.app.models.subs.Tax
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentUi (
    var model                       : String,
    var design                      : Design,
    var label                       : Label,
    var business                    : Business,
    var client                      : Client,
    var number                      : String,
    var date                        : String,
    var term                        : Int,
    var due_date                    : String?,
    var expiry_date                 : String?,
    var po                          : String?,
    var lineitems                   : List<Lineitem>,
    var subtotal                    : Double,
    var discount                    : Discount,
    var discount_total              : Double,
    var tax                         : Tax,
    var tax_total                   : Double,
    var othercharges                : List<Othercharge>?,
    var othercharge_total           : Double,
    var total                       : Double,
    var payments                    : List<Payment>?,
    var payment_total               : Double,
    var balance                     : Double,
    var paymentoptions              : List<Paymentoption>? = null,
    var note                        : String? = null,
    var condition                   : String? = null,
    var attachments                 : List<Attachment>? = null,
    var reminders                   : List<Reminder>? = null,
    var latefee                     : Latefee? = null,
    var earlydiscount               : Earlydiscount? = null,
    var seal                        : Int? = null, // 101 (Paid), 201 (Approved), 202 (Declined)
) : Parcelable {

    // These constants give names to the codes kept in seal. @Parcelize writes only constructor
    // properties, so nothing in the companion goes into the parcel.
    companion object {

        /** Seal Legend */
        const val SEAL_PAID                 = 101 // Document is Paid
        /**
         * Approved and declined sit in the 200 range, apart from paid at 101. Comparing seal
         * against these constants avoids repeating the raw numbers.
         */
        const val SEAL_APPROVED             = 201 // Document is Approved
        const val SEAL_DECLINED             = 202 // Document is Declined
    }

}
