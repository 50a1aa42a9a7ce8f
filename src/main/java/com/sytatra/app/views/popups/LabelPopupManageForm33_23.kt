package com.sytatra.app.views.popups

import com.afollestad.vvalidator.field.input.InputLayoutField

internal class LabelPopupManageForm33_23(private val model: String, private val form: LabelPopup) : (InputLayoutField)->Unit {
  override operator fun invoke(field: InputLayoutField) {
      // The non-empty check only applies to invoices
      field 
          .conditional(LabelPopupManageForm33_23_1(model), LabelPopupManageForm33_23_2(form)) 
      // Outside the conditional, so the 255-character cap applies whatever the model is.
      field 
          .length() 
          .atMost(255) 
          
    }
}
