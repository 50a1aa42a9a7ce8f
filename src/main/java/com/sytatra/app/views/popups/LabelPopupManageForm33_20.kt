package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R

internal class LabelPopupManageForm33_20(private val form: LabelPopup) : (InputLayoutField)->Unit {
  override operator fun invoke(field: InputLayoutField) {
      // Fails with the iem_is_not_empty message when LabelPopupManageForm33_20_1 returns false.
      field 
          .assert(form.getString(R.string.iem_is_not_empty), LabelPopupManageForm33_20_1) 
      // Inclusive cap: 255 characters pass, 256 fail.
      field 
          .length() 
          .atMost(255) 
          
    }
}
