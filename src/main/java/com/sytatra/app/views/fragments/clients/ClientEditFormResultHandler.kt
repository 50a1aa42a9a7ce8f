/*
 * Turns a submitted client form into a view model update for this client's uuid, after showing the
 * preloader and hiding the keyboard.
 */
package com.sytatra.app.views.fragments.clients

import com.afollestad.vvalidator.form.FormResult
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.Client

internal class ClientEditFormResultHandler(val fragment: ClientEditFragment,
                                             private val  client: Client)
    : Function1<FormResult, Unit> {
    override fun invoke(it: FormResult) {
        fragment.preloader(true)
        fragment.hideKeyboard()

        // Every named field must be in the result or !! throws; name is only trimmed, and favorite
        // is true only for the text "true", ignoring case.
        fragment.mViewModel.update(
            client.uuid,
            it["name"]!!.value.toString().trim(),
            it["email"]!!.value.toString().trimOrNull(),
            it["address"]!!.value.toString().trimOrNull(),
            it["mobile"]!!.value.toString().trimOrNull(),
            it["phone"]!!.value.toString().trimOrNull(),
            it["fax"]!!.value.toString().trimOrNull(),
            it["favorite"]!!.value.toString().toBoolean(),
            ClientUpdateCallback(fragment)
        )
    }
}
