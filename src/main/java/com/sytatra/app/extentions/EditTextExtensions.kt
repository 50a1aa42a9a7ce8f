package com.sytatra.app.extentions

import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Emits the text on every change while the flow is collected. The watcher is removed when the
 * collection ends.
 */
fun EditText.textInputAsFlow(): Flow<CharSequence?> = callbackFlow {
    val watcher = doOnTextChanged { text, _, _, _ -> trySend(text) }
    awaitClose { removeTextChangedListener(watcher) }
}

/**
 * Shows the whole dropdown when the field gains focus or is cleared, so the choices can be picked
 * without typing. The text changes are followed while the lifecycle owner lives.
 */
fun AutoCompleteTextView.showDropdownsOnEmptyInput(lifecycleOwner: LifecycleOwner) {
    setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus && text.isNullOrEmpty()) showDropDown()
    }

    textInputAsFlow()
        .onEach { if (it.isNullOrEmpty() && hasFocus()) showDropDown() }
        .launchIn(lifecycleOwner.lifecycleScope)
}
