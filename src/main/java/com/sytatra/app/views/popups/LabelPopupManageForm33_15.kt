package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.sytatra.app.R
import com.sytatra.app.extentions.isNotNullOrBlank

internal class LabelPopupManageForm33_15(private val form: LabelPopup) : (InputLayoutField)->Unit {
  override operator fun invoke(field: InputLayoutField) {
      field 
          .assert(form.getString(R.string.iem_is_not_empty)) 
          { 
           it.editText?.text.isNotNullOrBlank()
          }
      // Length cap is a separate assertion from the emptiness check, limit 255 characters.
      field 
          .length() 
          .atMost(255) 
          
    }
}
