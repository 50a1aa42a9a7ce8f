package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

internal class LabelPopupManageForm33_23_2(private val form: LabelPopup) : (InputLayoutField)->Unit {
  override operator fun invoke(field: InputLayoutField) {
      // No length rule here; LabelPopupManageForm33_23 adds it for every model.
      field 
          .assert(form.getString(R.string.iem_is_not_empty), LabelPopupManageForm33_23_2_1) 
    }
}
