/*
 * Publishes a session container through the view model's container holder.
 */
package com.sytatra.app.viewmodels.billings

import com.sytatra.app.models.relationships.sessions.SessionContainer

fun BillingViewModel.setContainer(c: SessionContainer) {
    _container.value = c
}
