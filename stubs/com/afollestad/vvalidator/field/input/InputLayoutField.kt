// A small working replacement for the vvalidator library (com.afollestad.vvalidator), written for
// this project: the library is not served here. Only what the app calls.
package com.afollestad.vvalidator.field.input

import android.text.Editable
import android.text.TextWatcher
import com.afollestad.vvalidator.field.FieldValue
import com.google.android.material.textfield.TextInputLayout

/**
 * A text field of a form: a TextInputLayout and the rules its text must pass. Rules are checked
 * in the order they were added; the first one that fails gives the error shown on the layout.
 */
class InputLayoutField internal constructor(
    private val layoutView: TextInputLayout,
    internal val fieldName: String
) {
    /** The layout this field checks. */
    val view: TextInputLayout get() = layoutView

    private val assertions = mutableListOf<InputAssertion>()

    private fun <T : InputAssertion> addAssertion(assertion: T): T = assertion.also { assertions.add(it) }

    /** Adds the rules that [fill] gives a new field of the same layout, checked only while [applies]. */
    private fun addGroup(applies: (String) -> Boolean, fill: (InputLayoutField) -> Unit) {
        val group = InputLayoutField(layoutView, fieldName)
        fill(group)
        addAssertion(GroupAssertion(applies, group))
    }

    /** The text must not be empty. [configure] may set the assertion's errorMessage. */
    fun isNotEmpty(configure: NotEmptyAssertion.() -> Unit = {}): NotEmptyAssertion =
        addAssertion(NotEmptyAssertion().apply(configure))

    /** Bounds on the text length, set with atLeast, atMost or lessThan. */
    fun length(): LengthAssertion = addAssertion(LengthAssertion())

    fun isEmail(): EmailAssertion = addAssertion(EmailAssertion())

    fun isUrl(): UrlAssertion = addAssertion(UrlAssertion())

    /** The text must be a decimal number; atLeast adds a lower bound. */
    fun isDecimal(): DecimalAssertion = addAssertion(DecimalAssertion())

    /** Fails with [message] when [predicate] returns false for the layout. */
    fun assert(message: String, predicate: (TextInputLayout) -> Boolean) {
        addAssertion(PredicateAssertion(message, predicate))
    }

    /** The rules of [builder] apply only while the text is not empty. */
    fun isEmptyOr(builder: InputLayoutField.() -> Unit) {
        addGroup({ text -> text.isNotEmpty() }) { it.builder() }
    }

    /** The rules of [builder] apply only while [condition] returns true; it is asked on every check. */
    fun conditional(condition: () -> Boolean, builder: InputLayoutField.(InputLayoutField) -> Unit) {
        addGroup({ condition() }) { it.builder(it) }
    }

    /** Same as the other conditional, for rules held in a function object. */
    @JvmName("conditionalRules")
    fun <R : (InputLayoutField) -> Unit> conditional(condition: () -> Boolean, rules: R) {
        addGroup({ condition() }, rules)
    }

    private fun currentText(): String = layoutView.editText?.text?.toString() ?: ""

    internal fun firstError(): String? {
        val text = currentText()
        for (assertion in assertions) {
            assertion.errorFor(layoutView, text)?.let { return it }
        }
        return null
    }

    /** The check that [watchText] waits to run after the text changes. */
    private var check: Runnable? = null

    /**
     * Checks the rules; with [showError] the layout shows the first failure or clears its error, and
     * a check still waiting to run is dropped: run later, it would clear an error set after this one
     * (the server's answer to the submit).
     */
    internal fun validateField(showError: Boolean): Boolean {
        val error = firstError()
        if (showError) {
            layoutView.editText?.removeCallbacks(check)
            layoutView.error = error
        }
        return error == null
    }

    internal fun fieldValue(): FieldValue = FieldValue(currentText())

    /**
     * Calls [onChanged] [debounce] ms after the text stops changing (and on focus loss with
     * [onFocusLost]), while the layout is still on screen.
     */
    internal fun watchText(debounce: Int, onFocusLost: Boolean, onChanged: () -> Unit) {
        val editText = layoutView.editText ?: return
        val check = Runnable { if (layoutView.isAttachedToWindow) onChanged() }.also { this@InputLayoutField.check = it }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                editText.removeCallbacks(check)
                editText.postDelayed(check, debounce.toLong())
            }
        })
        if (onFocusLost) {
            val previous = editText.onFocusChangeListener
            editText.setOnFocusChangeListener { view, hasFocus ->
                previous?.onFocusChange(view, hasFocus)
                if (!hasFocus) check.run()
            }
        }
    }
}
