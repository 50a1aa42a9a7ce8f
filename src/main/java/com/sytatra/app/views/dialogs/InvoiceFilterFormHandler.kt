/*
 * Turns a validated filter form into InvoiceFilter values, passes the filter to the dialog's
 * listener, then closes the dialog; form labels become codes via the dialog's lookup maps.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.models.filters.InvoiceFilter
import com.sytatra.app.utils.Carbon

internal class InvoiceFilterFormHandler(private val dialog: InvoicefilterDialog, private val filter: InvoiceFilter) : (FormResult) -> Unit {

    override fun invoke(result: FormResult) {
        dialog.hideKeyboard()

        var dateRange = dialog.mDateRanges[result["date_range"]!!.value.toString()] ?: "ATI"
        // A custom range carries both bounds: "CUS<from>T<to>"
        if (dateRange == "CUS") {
            val configLocalDateFrom = Carbon.parseLocal(dialog.requireContext(), result["date_range_from"]!!.value.toString().trim())
            // Both bounds are read in the device's local format and rewritten as yyyy-MM-dd before
            // joining.
            val ymdLocalDateFrom = configLocalDateFrom.format("yyyy-MM-dd")
            val configLocalDateTo = Carbon.parseLocal(dialog.requireContext(), result["date_range_to"]!!.value.toString().trim())
            val ymdLocalDateTo = configLocalDateTo.format("yyyy-MM-dd")
            dateRange = "$dateRange${ymdLocalDateFrom}T$ymdLocalDateTo"
        }
        filter.date_range = dateRange
        // The three status fields are set to fixed values whatever the form holds.
        filter.sending_status = 10
        filter.viewing_status = 20
        filter.paying_status = 30
        // Unlike the other lookups, client has no default, so an unmapped label stores null.
        filter.client = dialog.mClients[result["client"]!!.value.toString()]
        filter.group_by = dialog.mGroups[result["group_by"]!!.value.toString()] ?: 1
        filter.sort_by = dialog.mSorts[result["sort_by"]!!.value.toString()] ?: 2

        dialog.mEvent?.onApply(filter)
        dialog.dismiss()
    }

}
