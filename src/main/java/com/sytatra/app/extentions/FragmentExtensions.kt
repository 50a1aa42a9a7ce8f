/*
 * Fragment helpers for the soft keyboard, menu item visibility, a toolbar search with voice input,
 * spinners, exception dispatch, delete confirmation and toasts. manageSearch is the main flow: it
 * ties the search item's expand and collapse to hideMenuItems and showMenuItems, shows or hides
 * the speech item from the query text, and feeds recognised speech back into the SearchView as a
 * submitted query. The helpers rely on requireContext or requireView, so they expect the fragment
 * to be attached and, where the keyboard is involved, to have a view.
 */
package com.sytatra.app.extentions

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.sytatra.app.R
import com.sytatra.app.exceptions.ExceptionHandler
import com.sytatra.app.exceptions.ForbiddenException
import com.sytatra.app.exceptions.GatewayTimeoutException
import com.sytatra.app.exceptions.InternalServerException
import com.sytatra.app.exceptions.NetworkException
import com.sytatra.app.exceptions.NotfoundException
import com.sytatra.app.exceptions.RequestTimeoutException
import com.sytatra.app.exceptions.ServiceUnavailableException
import com.sytatra.app.exceptions.TooManyRequestException
import com.sytatra.app.exceptions.UnauthorizedException
import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.exceptions.VersionNotSupportedException
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The window token comes from requireView, which throws if the fragment's view does not exist;
 * withDeleteConfirmation calls this too, so it has the same precondition.
 */
fun Fragment.hideKeyboard() {
    val imm =
        requireContext().getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(
        requireView().windowToken,
        InputMethodManager.RESULT_UNCHANGED_SHOWN
    )
}

/**
 * Makes every item visible except the listed ones; membership is decided by contains, which
 * compares MenuItem objects with equals.
 */
fun Fragment.showMenuItems(menu: Menu, vararg except: MenuItem) {
    for (i in 0 until menu.size()) {
        val item = menu.getItem(i)
        item.isVisible = !except.contains(item)
    }
}

/**
 * The inverse of showMenuItems: only the listed items end up visible and every other item is
 * hidden.
 */
fun Fragment.hideMenuItems(menu: Menu, vararg except: MenuItem) {
    for (i in 0 until menu.size()) {
        val item = menu.getItem(i)
        item.isVisible = except.contains(item)
    }
}

/**
 * Expects the menu to hold items with ids search and tts, with a SearchView as the search item's
 * action view, otherwise the cast or the item access fails; it also calls
 * registerForActivityResult, so it must run while the fragment still allows result registration.
 */
fun Fragment.manageSearch(
    menu: Menu,
    searchEventListener: SearchEventListener? = null
) {
    val rootSearchItem = menu.findItem(R.id.search)
    val rootTtsItem = menu.findItem(R.id.tts)

    val searchView = rootSearchItem.actionView as SearchView
    searchView.queryHint = "search..."

    rootSearchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
        override fun onMenuItemActionExpand(p0: MenuItem): Boolean {
            // While the search is expanded, only the search and speech items stay visible.
            hideMenuItems(menu, rootSearchItem, rootTtsItem)
            searchEventListener?.onExpand(searchView)
            return true
        }

        override fun onMenuItemActionCollapse(p0: MenuItem): Boolean {
            // Clearing the query means the next expand starts empty; showMenuItems then leaves
            // every item visible except the speech item.
            searchView.setQuery(null, true)
            showMenuItems(menu, rootTtsItem)
            searchEventListener?.onCollapse(searchView)
            return true
        }
    })

    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(q: String?): Boolean {
            // The speech button is offered only while the query is null or empty, e.g. typing "a"
            // hides it and deleting back to "" shows it again.
            rootTtsItem.isVisible = q.isNullOrEmpty()
            searchEventListener?.onSubmit(q)
            return true
        }

        override fun onQueryTextChange(q: String?): Boolean {
            rootTtsItem.isVisible = q.isNullOrEmpty()
            searchEventListener?.onChange(q)
            return true
        }
    })

    // Speech input result fills in and submits the search query
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: ArrayList<String>? =
                result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // The first recognition result is written into the SearchView and submitted, which
            // runs onQueryTextSubmit and so reaches the listener; a cancelled recognition leaves
            // the query unchanged.
            searchView.setQuery(data?.get(0), true)
        }
    }

    rootTtsItem.setOnMenuItemClickListener {
        // The free-form model lets the recognizer accept arbitrary phrases; the lambda's true
        // marks the click as handled.
        val speechInput = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechInput.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        resultLauncher.launch(speechInput)
        true
    }
}

/**
 * The spinner is returned without a parent; when listItemLayout is null the platform
 * simple_list_item_1 is used, and any layout given must be a single TextView for this ArrayAdapter
 * constructor.
 */
fun Fragment.spinner(items: List<String>, listItemLayout: Int? = null): Spinner {
    val spinner = Spinner(requireContext())
    spinner.adapter = ArrayAdapter(
        requireContext(),
        listItemLayout ?: android.R.layout.simple_list_item_1,
        items
    )
    spinner.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    return spinner
}

/**
 * A new default handler is built from the current context on each call; checks run in order and
 * the first matching type wins, so a subtype must be tested before its parent type, and any other
 * Throwable falls through with no effect.
 */
fun Fragment.handleException(
    exception: Throwable, handler: ExceptionHandler = object :
        ExceptionHandler(requireContext()) {}
) {

    if (exception is UnauthorizedException) {
        handler.onUnauthorizedError(exception)
    } else if (exception is ForbiddenException) {
        handler.onForbiddenError(exception)
    } else if (exception is NotfoundException) {
        handler.onNotfoundError(exception)
    } else if (exception is RequestTimeoutException) {
        handler.onRequestTimeoutError(exception)
    } else if (exception is NetworkException) {
        handler.onNetworkError(exception)
    } else if (exception is ValidationException) {
        handler.onValidationError(exception)
    } else if (exception is TooManyRequestException) {
        handler.onTooManyRequestError(exception)
    } else if (exception is InternalServerException) {
        handler.onInternalServerError(exception)
    } else if (exception is ServiceUnavailableException) {
        handler.onServiceUnavailableError(exception)
    } else if (exception is GatewayTimeoutException) {
        handler.onGatewayTimeoutError(exception)
    } else if (exception is VersionNotSupportedException) {
        handler.onVersionNotSupportedError(exception)
    }
}

/**
 * The callback runs only after the positive button is pressed; cancelling or dismissing the dialog
 * does nothing further.
 */
fun Fragment.withDeleteConfirmation(callback: () -> Unit) {
    hideKeyboard()
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(getString(R.string.conf_delete_title))
        .setMessage(getString(R.string.conf_delete_description))
        .setNeutralButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        .setPositiveButton(getString(R.string.action_yes_delete_it)) { dialog, _ ->
            dialog.dismiss()
            callback.invoke()
        }
        .show()
}

/**
 * Shows a short toast with the given string resource.
 */
fun Fragment.toast(@StringRes message: Int) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
