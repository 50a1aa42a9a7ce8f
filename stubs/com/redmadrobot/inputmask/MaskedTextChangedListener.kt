// A small working replacement for the input-mask library (com.redmadrobot.inputmask), written for
// this project: the library is not served here. Only what the app calls.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the text of [field] in the shape of [format] while the user types, and reports each
 * change to [valueListener].
 *
 * Format: characters inside [ ] are slots, 0 a required digit, 9 an optional digit, A a required
 * letter, a an optional letter, _ a required letter or digit, - an optional one. Characters
 * outside brackets are fixed and inserted by the mask. "[000000]" takes exactly six digits.
 */
class MaskedTextChangedListener(
    format: String,
    private val field: EditText,
    private val valueListener: ValueListener?
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    /** One element of the format: a fixed character, or a slot. */
    private class Element(val char: Char, val slot: Boolean) {
        val required get() = slot && char in "0A_"

        fun accepts(c: Char) = when (char) {
            '0', '9' -> c.isDigit()
            'A', 'a' -> c.isLetter()
            else -> c.isLetterOrDigit()
        }
    }

    private val elements: List<Element> = buildList {
        var inSlots = false
        for (c in format) when {
            c == '[' -> inSlots = true
            c == ']' -> inSlots = false
            else -> add(Element(c, inSlots))
        }
    }

    private var applying = false

    /** The format as a sample text: 0 for digit slots, a for letter slots, - for the others. */
    fun placeholder(): String = elements.joinToString("") {
        when {
            !it.slot -> it.char.toString()
            it.char == '0' || it.char == '9' -> "0"
            it.char == 'A' || it.char == 'a' -> "a"
            else -> "-"
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (applying || s == null) return
        val input = s.toString()
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var filledRequired = 0
        var i = 0
        for (element in elements) {
            if (i >= input.length) break
            if (!element.slot) {
                formatted.append(element.char)
                if (input[i] == element.char) i++
                continue
            }
            while (i < input.length && !element.accepts(input[i])) i++
            if (i >= input.length) break
            formatted.append(input[i])
            extracted.append(input[i])
            if (element.required) filledRequired++
            i++
        }
        // Fixed characters left at the end with nothing typed after them are dropped, so deleting
        // stays possible.
        while (formatted.isNotEmpty() && !elements[formatted.length - 1].slot) {
            formatted.setLength(formatted.length - 1)
        }
        val result = formatted.toString()
        if (result != input) {
            applying = true
            s.replace(0, s.length, result)
            applying = false
            field.setSelection(s.length)
        }
        val maskFilled = filledRequired == elements.count { it.required }
        valueListener?.onTextChanged(maskFilled, extracted.toString(), result)
    }
}
