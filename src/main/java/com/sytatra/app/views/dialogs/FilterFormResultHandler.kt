/*
 * Turns a submitted filter form into the shared EstimateFilter: it hides the keyboard, writes the
 * mapped field values, hands the filter to the dialog's save callback and dismisses.
 */
package com.sytatra.app.views.dialogs

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.models.filters.EstimateFilter
import com.sytatra.app.utils.Carbon

class FilterFormResultHandler(private val dialog: EstimatefilterDialog, private val filter: EstimateFilter): Function1<FormResult, Unit> {
    override fun invoke(result: FormResult) {
        dialog.hideKeyboard()
        // A label missing from the date-range lookup falls back to "ATI".
        var daterange = dialog.mDateRanges[result["date_range"]!!.value.toString()] ?: "ATI"
        if(daterange == "CUS"){
            val dateFrom = Carbon.parseLocal(dialog.requireContext(), result["date_range_from"]!!.value.toString().trim()).format("yyyy-MM-dd")
            val dateTo = Carbon.parseLocal(dialog.requireContext(), result["date_range_to"]!!.value.toString().trim()).format("yyyy-MM-dd")
            // For "CUS", both bounds are reformatted as yyyy-MM-dd and appended, giving
            // CUS<from>T<to>.
            daterange += "$dateFrom" + "T" +"$dateTo"
        }
        filter.date_range = daterange
        // These three statuses get these fixed values on every submit, whatever the form holds.
        filter.sending_status = 10
        filter.viewing_status = 20
        filter.approving_status = 30
        // A client label missing from the lookup leaves client null, while group and sort fall
        // back to 1 and 2.
        filter.client = dialog.mClients[result["client"]!!.value.toString()]
        filter.group_by = (dialog.mGroups[result["group_by"]!!.value.toString()] ?: 1) as Int
        filter.sort_by = (dialog.mSorts[result["sort_by"]!!.value.toString()] ?: 2) as Int
        dialog.mEvent?.onSave(filter)
        dialog.dismiss()
    }
}
