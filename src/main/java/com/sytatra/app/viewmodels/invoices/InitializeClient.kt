/*
 * Publishes the client to _client and stores a clone of it in _oldClient.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.models.Client

internal fun InvoiceAlterViewModel.initializeClient(
    client: Client
) {
    _client.value = client
    _oldClient = client.clone()
}
