/*
 * Fills the estimate view model with starting values for a new estimate. Design, label, note and
 * condition defaults come from the settings, and discount and tax come from the arguments.
 * Password, note, condition and attachments start empty, and line items and other charges get
 * empty lists.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.models.Business
import com.sytatra.app.models.settings.EstimateSetting
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.models.subs.Info
import com.sytatra.app.models.subs.Tax

suspend fun loadDefaultValues(
    model: EstimateAlterViewModel,
    estimateSetting: EstimateSetting,
    business: Business,
    discount: Discount,
    tax: Tax
) {
    model._password.value = null
    model._passwordProtected.value = false
    model._design.value = estimateSetting.design
    model._label.value = estimateSetting.label
    // A new estimate starts without the business signature.
    val newBusiness = business.clone()
    newBusiness.signature = null
    model._business.value = newBusiness
    // This is cloned from the unmodified business, so it keeps the signature that the live copy
    // drops.
    model._oldBusiness = business.clone()
    // Info numbering starts from the settings' next_number.
    model._info.value = Info.default(estimateSetting.next_number, "Estimate")
    model._lineitems.value = mutableListOf()
    model._discount.value = discount
    model._tax.value = tax
    model._othercharges.value = mutableListOf()
    model._noteDefault = estimateSetting.note
    model._note.value = null
    model._conditionDefault = estimateSetting.condition
    model._condition.value = null
    model._attachments.value = null
    model._oldAttachments = null
}
