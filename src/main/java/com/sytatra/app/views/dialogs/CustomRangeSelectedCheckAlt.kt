package com.sytatra.app.views.dialogs

import com.sytatra.app.extentions.trimOrNull

class CustomRangeSelectedCheckAlt(private val dialog: EstimatefilterDialog) : () -> Boolean {
  override fun invoke(): Boolean {
    // The field holds a display label, so the matching label is looked up, not the value.
    val selectedValue = dialog.mBinding.inputDateRange.editText?.text?.toString()?.trimOrNull()
    // True when the selected date range is the custom one
    return selectedValue == dialog.mDateRanges.filter { it.value == "CUS" }.keys.firstOrNull()
  }
}
