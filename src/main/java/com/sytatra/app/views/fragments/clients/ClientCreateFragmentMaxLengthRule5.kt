/*
 * Restricts the input layout field it receives to a length of at most 255.
 */
package com.sytatra.app.views.fragments.clients

import com.afollestad.vvalidator.field.input.InputLayoutField

internal object ClientCreateFragmentMaxLengthRule5 : Function1<InputLayoutField, Unit> {
  override operator fun invoke(it: InputLayoutField) {
    it.length().atMost(255)
  }
}
