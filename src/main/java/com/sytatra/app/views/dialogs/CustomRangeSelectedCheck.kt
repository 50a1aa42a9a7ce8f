package com.sytatra.app.views.dialogs

import com.sytatra.app.extentions.trimOrNull

class CustomRangeSelectedCheck(private val dialog: EstimatefilterDialog) : () -> Boolean {
  override fun invoke(): Boolean {
    // Compared against the label, since the field shows labels rather than range values.
    val selectedValue = dialog.mBinding.inputDateRange.editText?.text?.toString()?.trimOrNull()
    // True when the selected date range is the custom one
    return selectedValue == dialog.mDateRanges.filter { it.value == "CUS" }.keys.firstOrNull()
  }
}
