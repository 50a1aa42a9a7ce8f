/*
 * Copies an estimate and its uuid into the view model's fields, keeping clones of its business,
 * client and attachments in the _old fields beside the live values. Note and condition defaults
 * come from the settings, while the estimate's own note and condition fill the current values.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.models.Estimate
import com.sytatra.app.models.settings.EstimateSetting
import com.sytatra.app.models.subs.Attachment
import com.sytatra.app.models.subs.Info

suspend fun loadEstimateValues(
    model: EstimateAlterViewModel,
    estimate: Estimate,
    estimateSetting: EstimateSetting
) {
    model.uuid = estimate.uuid

    model._password.value = estimate.password
    model._passwordProtected.value = estimate.password_protected
    model._design.value = estimate.design
    model._label.value = estimate.label
    model._business.value = estimate.business
    model._oldBusiness = estimate.business.clone()
    model._client.value = estimate.client
    model._oldClient = estimate.client.clone()
    // Info is rebuilt from the estimate's fields, with the fourth argument left null.
    model._info.value = Info(
        estimate.number,
        estimate.date,
        estimate.term,
        null,
        estimate.expiry_date,
        estimate.po,
    )
    // Each list is copied into a new mutable list; when other charges or attachments are null, the
    // field stays null.
    model._lineitems.value = estimate.lineitems.toMutableList()
    model._discount.value = estimate.discount
    model._tax.value = estimate.tax
    model._othercharges.value = estimate.othercharges?.toMutableList()
    model._noteDefault = estimateSetting.note
    model._note.value = estimate.note
    model._conditionDefault = estimateSetting.condition
    model._condition.value = estimate.condition
    model._attachments.value = estimate.attachments?.toMutableList()
    model._oldAttachments = estimate.attachments?.let { Attachment.clone(it) }
}
