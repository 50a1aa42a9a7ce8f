/*
 * Sets the model's client and keeps its clone in _oldClient.
 */
package com.sytatra.app.viewmodels.estimates

import com.sytatra.app.models.Client

suspend fun initializeClient(model: EstimateAlterViewModel, client: Client) {
    model._client.value = client
    model._oldClient = client.clone()
}
