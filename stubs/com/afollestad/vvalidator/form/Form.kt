// A small working replacement for the vvalidator library (com.afollestad.vvalidator), written for
// this project: the library is not served here. Only what the app calls.
package com.afollestad.vvalidator.form

import android.view.Menu
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.afollestad.vvalidator.field.FieldValue
import com.afollestad.vvalidator.field.checkable.CheckableField
import com.afollestad.vvalidator.field.input.InputLayoutField
import com.google.android.material.textfield.TextInputLayout

/** Builds a [Form] over views of this fragment (the same as com.afollestad.vvalidator.form). */
fun Fragment.form(builder: Form.() -> Unit): Form = Form(this).apply(builder)

/**
 * A set of fields and the views that submit them. A submit checks every field, shows each failing
 * field's error on its TextInputLayout (clearing the others), and calls the submit callback only
 * when all fields pass.
 */
class Form internal constructor(private val host: Fragment) {
    private val inputs = mutableListOf<InputLayoutField>()
    private val checkables = mutableListOf<CheckableField>()
    private val submitEnablers = mutableListOf<(Boolean) -> Unit>()
    private var realTime = false
    private var debounceMs = 500
    private var keepSubmitDisabled = false
    private var checkOnFocusLost = false

    /** The text fields, in the order they were added. */
    val fields: List<InputLayoutField> get() = inputs

    /**
     * Checks each text field [debounce] ms after its text changes, showing or clearing its error.
     * With [disableSubmit], the submit views stay disabled while any field fails. With
     * [validateOnFocusLost], a field is also checked when it loses focus.
     */
    fun useRealTimeValidation(
        debounce: Int = 500,
        disableSubmit: Boolean = false,
        validateOnFocusLost: Boolean = false
    ) {
        realTime = true
        debounceMs = debounce
        keepSubmitDisabled = disableSubmit
        checkOnFocusLost = validateOnFocusLost
        inputs.forEach { watch(it) }
        updateSubmitViews()
    }

    fun useRealTimeValidation(disableSubmitUntilValid: Boolean) =
        useRealTimeValidation(disableSubmit = disableSubmitUntilValid)

    fun inputLayout(view: TextInputLayout, name: String, builder: InputLayoutField.() -> Unit) {
        val field = InputLayoutField(view, name).apply(builder)
        inputs.add(field)
        if (realTime) watch(field)
    }

    fun checkable(view: CompoundButton, name: String, builder: CheckableField.() -> Unit) {
        checkables.add(CheckableField(view, name).apply(builder))
    }

    /** Clicking [view] submits the form. */
    fun submitWith(view: View, onSubmit: (FormResult) -> Unit) {
        addSubmitView { view.isEnabled = it }
        view.setOnClickListener { submit(onSubmit) }
    }

    /** Clicking the view with id [id] in the fragment's view submits the form. */
    fun submitWith(@IdRes id: Int, onSubmit: (FormResult) -> Unit) =
        submitWith(host.requireView().findViewById<View>(id)!!, onSubmit)

    /** Clicking the item [itemId] of [menu] submits the form. */
    fun submitWith(menu: Menu, @IdRes itemId: Int, onSubmit: (FormResult) -> Unit) =
        menu.submitWith(itemId, onSubmit)

    /** Clicking the item [itemId] of this menu submits the form. */
    @JvmName("submitWithItemOf")
    fun Menu.submitWith(@IdRes itemId: Int, onSubmit: (FormResult) -> Unit) {
        val item = findItem(itemId)
        addSubmitView { item.isEnabled = it }
        item.setOnMenuItemClickListener {
            submit(onSubmit)
            true
        }
    }

    private fun watch(field: InputLayoutField) = field.watchText(debounceMs, checkOnFocusLost) {
        field.validateField(showError = true)
        updateSubmitViews()
    }

    private fun addSubmitView(setEnabled: (Boolean) -> Unit) {
        submitEnablers.add(setEnabled)
        updateSubmitViews()
    }

    /** With disableSubmit, enables the submit views only while every field passes (no errors shown). */
    private fun updateSubmitViews() {
        if (!realTime || !keepSubmitDisabled) return
        val valid = inputs.all { it.validateField(showError = false) }
        submitEnablers.forEach { it(valid) }
    }

    /** Checks every field now, showing each failing field's error; [FormResult.success] tells whether all passed. */
    fun validate(): FormResult {
        var valid = true
        inputs.forEach { if (!it.validateField(showError = true)) valid = false }
        val values = LinkedHashMap<String, FieldValue>()
        inputs.forEach { values[it.fieldName] = it.fieldValue() }
        checkables.forEach { values[it.fieldName] = it.fieldValue() }
        return FormResult(values, valid)
    }

    private fun submit(onSubmit: (FormResult) -> Unit) {
        val result = validate()
        if (result.success()) onSubmit(result)
    }
}
