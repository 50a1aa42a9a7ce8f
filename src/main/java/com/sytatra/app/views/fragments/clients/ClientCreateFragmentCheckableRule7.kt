/*
 * Takes a checkable field and adds no validation rules to it when invoked.
 */
package com.sytatra.app.views.fragments.clients

import com.afollestad.vvalidator.field.checkable.CheckableField

internal object ClientCreateFragmentCheckableRule7 : Function1<CheckableField, Unit> {
  override operator fun invoke(it: CheckableField) {
  }
}
