/*
 * A settings dialog for choosing a currency, an amount format, a currency format and a date
 * format, built on a shared form layout and a view model that loads the current Localize. Once the
 * view model reports Initialized, the dialog fills each dropdown from a map of display label to
 * stored value, attaches text watchers, prefills the fields and sets up validation. Every later
 * lookup, whether prefill, refresh, getCurrency or submit, turns the visible label back into its
 * value through these maps, so the maps must be filled before manageEdit runs. On submit the
 * edited copy goes to the view model with confirmed set; on failure the dialog hides the keyboard
 * and dismisses.
 */
package com.sytatra.app.views.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.view.doOnLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.DialogSettingBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.subs.Currency
import com.sytatra.app.models.subs.Localize
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.settings.LocalizeSettingViewModel

class SettingDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = SettingDialog()
    }

    /**
     * Set in onCreateView and cleared only in onDestroy; mBinding throws outside that window.
     */
    private var _binding: DialogSettingBinding? = null
    /**
     * Only one listener is kept; addEventListener replaces any earlier one.
     */
    private var mEvent: EventListener? = null

    internal val mViewModel by viewModels<LocalizeSettingViewModel>()
    /**
     * Maps a label such as "USD (US Dollar)" to the currency code; the entry whose value is
     * "custom" is what shows the custom currency fields.
     */
    private val mCurrencies: MutableMap<String, String> = mutableMapOf()
    internal val mAmountFormats: MutableMap<String, String> = mutableMapOf()
    /**
     * A var because refreshCurrencyFormatList swaps in a new map each time the currency or amount
     * format changes.
     */
    internal var mCurrencyFormats: MutableMap<String, String> = mutableMapOf()
    internal val mDateFormats: MutableMap<String, String> = mutableMapOf()

    private val mBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_SytaTra)
    }

    /**
     * The view model is initialised before inflation so that mForm is ready when it is bound to
     * the included form layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Initialize ViewModel
        mViewModel.initialize()

        // Inflate layout
        _binding = DialogSettingBinding.inflate(inflater, container, false)

        // Setup form
        _binding!!.form.setData(mViewModel.mForm)

        // Return root
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Call super method
        super.onViewCreated(view, savedInstanceState)

        // Hide form fields not used in this dialog
        mBinding.form.inputLanguage.hide()
        // These inputs belong to the shared form layout but are not edited or validated here.
        mBinding.form.inputTimezone.hide()
        mBinding.form.inputTaxYearStartsAt.hide()
        mBinding.form.inputWeekStartsOn.hide()

        // Observe state
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LocalizeSettingViewModel.State.Initializing -> { /* Do nothing */ }
                is LocalizeSettingViewModel.State.Failure -> {
                    // Hide keyboard
                    hideKeyboard()

                    // Dismiss dialog
                    dismiss()
                }
                is LocalizeSettingViewModel.State.Initialized -> {
                    // Initialize dropdowns
                    initDropdowns()

                    // Initialize text watchers
                    initTextWatchers()

                    // Manage edit mode
                    manageEdit(state.localize)
                }
            }
        }
    }

    /**
     * Each dropdown shows sample output rather than raw patterns, and its map is the only way back
     * from the chosen label to the stored format.
     */
    private fun initDropdowns() {
        // Initialize currency adapter
        for (currency in mViewModel.mAvailableCurrencies) mCurrencies["${currency.code} (${currency.name})"] = currency.code
        (mBinding.form.inputCurrency.editText as? AutoCompleteTextView)?.setAdapter(NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mCurrencies.keys.toTypedArray()))

        // Initialize amount format adapter
        val amountNumter = Numter(requireContext())
        // The key is the sample 199999.9888 rendered in each format. The submit and prefill code
        // resolve the key back from this label text; formats that share a label keep the first.
        for (format in Localize.amountFormats) mAmountFormats.putIfAbsent(amountNumter.amountFormat(format).formatDecimal(199999.9888, -2), format)
        (mBinding.form.inputAmountFormat.editText as? AutoCompleteTextView)?.setAdapter(NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mAmountFormats.keys.toTypedArray()))

        // Initialize currency format adapter
        val currencyNumter = Numter(requireContext())
        // Plain assignment, so if two formats render 9.9888 to the same label the later one wins,
        // unlike the amount formats above.
        for (format in Localize.currencyFormats) mCurrencyFormats[currencyNumter.currencyFormat(format).formatCurrency(9.9888)] = format
        (mBinding.form.inputCurrencyFormat.editText as? AutoCompleteTextView)?.setAdapter(NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mCurrencyFormats.keys.toTypedArray()))

        // Initialize date format adapter
        for (format in Localize.dateFormats) {
            val fmt = Carbon.parseDateFormat(format)
            // The label pairs today's date in that format with the pattern in upper case, for
            // example a pattern yyyy-MM-dd gives a suffix of (YYYY-MM-DD).
            mDateFormats["${Carbon.now().formatLocal(requireContext(), fmt)} (${fmt.uppercase()})"] = format
        }
        (mBinding.form.inputDateFormat.editText as? AutoCompleteTextView)?.setAdapter(NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mDateFormats.keys.toTypedArray()))
    }

    private fun initTextWatchers() {
        // Currency change event
        mBinding.form.inputCurrency.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            // The currency details are shown only when the chosen label maps to "custom"; the
            // currency format samples are rebuilt because they depend on the chosen currency.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Change currency details layout visibility
                mBinding.form.layoutCurrencyDetails.visibility = if (mCurrencies[s.toString()] == "custom")
                    View.VISIBLE else View.GONE

                // Refresh currency format list
                refreshCurrencyFormatList()
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        // Handle currency code input
        mBinding.form.inputCurrencyCode.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            // A typed code changes the custom currency, so the format samples are rebuilt.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Refresh currency format list
                refreshCurrencyFormatList()
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        // Handle currency symbol input
        mBinding.form.inputCurrencySymbol.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            // A typed symbol changes how the sample amount looks, so the list is rebuilt.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Refresh currency format list
                refreshCurrencyFormatList()
            }

            override fun afterTextChanged(s: Editable?) { }
        })

        // Handle amount format change
        mBinding.form.inputAmountFormat.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            // Currency format samples use the chosen amount format for their number part.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Refresh currency format list
                refreshCurrencyFormatList()
            }

            override fun afterTextChanged(s: Editable?) { }
        })
    }

    /**
     * Rebuilds the currency format labels from the current currency and amount format while
     * keeping the same underlying format selected. The old selection is read through the old map
     * before it is replaced; with no match the default "$#0.00" is kept. If no new label maps to
     * that format, setText receives null and the field is cleared. Writing to the currency format
     * field does not call this method again, because that field has no watcher.
     */
    private fun refreshCurrencyFormatList() {
        // Store previous currency format
        val format = mCurrencyFormats[mBinding.form.inputCurrencyFormat.editText?.text?.toString().trimOrNull()] ?: "$#0.00"

        // Initialize number formatter
        val formatter = Numter(requireContext()).currency(getCurrency())
            .amountFormat(mAmountFormats[mBinding.form.inputAmountFormat.editText?.text?.toString().trimOrNull()] ?: "#,###.##")

        // Repopulate currency format list
        mCurrencyFormats = mutableMapOf()
        for (fmt in Localize.currencyFormats) {
            // The formatter carries the current currency and amount format (default "#,###.##"
            // when the label is unknown), so the same fmt gives a different label than in
            // initDropdowns.
            mCurrencyFormats[formatter.currencyFormat(fmt).formatCurrency(9.9888)] = fmt
        }
        (mBinding.form.inputCurrencyFormat.editText as? AutoCompleteTextView)?.setAdapter(NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mCurrencyFormats.keys.toTypedArray()))

        // Restore previous currency format
        (mBinding.form.inputCurrencyFormat.editText as AutoCompleteTextView).setText(mCurrencyFormats.filterValues { it == format }.keys.firstOrNull(), false)
    }

    /**
     * Prefills every field from the stored Localize and then registers validation and submit.
     * doOnLayout defers each setText until its view has been laid out, and runs at once if it
     * already has. Filtering is off in each setText so the dropdown does not pop up.
     */
    private fun manageEdit(localize: Localize) {
        // Prefill currency field and toggle currency details
        mBinding.form.inputCurrency.editText?.doOnLayout {
            (it as AutoCompleteTextView).setText(mCurrencies.filterValues { value -> value == (if (localize.currency.custom) "custom" else localize.currency.code) }.keys.firstOrNull(), false)
        }
        // Set directly as well because the currency watcher only reacts once the deferred setText
        // runs.
        mBinding.form.layoutCurrencyDetails.visibility = if (localize.currency.custom)
            View.VISIBLE else View.GONE

        // Prefill custom currency inputs
        if (localize.currency.custom) {
            // Custom values are restored only for a custom currency; otherwise these fields keep
            // their current text.
            mBinding.form.inputCurrencyName.editText?.doOnLayout {
                (it as EditText).setText(localize.currency.name)
            }
            mBinding.form.inputCurrencyCode.editText?.doOnLayout {
                (it as EditText).setText(localize.currency.code)
            }
            mBinding.form.inputCurrencySymbol.editText?.doOnLayout {
                (it as EditText).setText(localize.currency.symbol)
            }
        }

        // Prefill formatting inputs
        mBinding.form.inputAmountFormat.editText?.doOnLayout {
            (it as AutoCompleteTextView).setText(mAmountFormats.filterValues { value -> value == localize.amount_format }.keys.firstOrNull(), false)
        }
        // Looks up the map as it stands when the layout callback runs, which may be a map already
        // rebuilt by refreshCurrencyFormatList.
        mBinding.form.inputCurrencyFormat.editText?.doOnLayout {
            (it as AutoCompleteTextView).setText(mCurrencyFormats.filterValues { value -> value == localize.currency_format }.keys.firstOrNull(), false)
        }
        mBinding.form.inputDateFormat.editText?.doOnLayout {
            (it as AutoCompleteTextView).setText(mDateFormats.filterValues { value -> value == localize.date_format }.keys.firstOrNull(), false)
        }

        // Setup form handles
        form {
            // Setup input listeners
            inputLayout(mBinding.form.inputCurrency, "currency") {
                isNotEmpty()
            }
            inputLayout(mBinding.form.inputCurrencyName, "currency_name") {
                // Name, code and symbol are required only while the selected currency is the
                // custom one.
                conditional({ getCurrency().custom }) { isNotEmpty() }
            }
            inputLayout(mBinding.form.inputCurrencyCode, "currency_code") {
                conditional({ getCurrency().custom }) { isNotEmpty() }
            }
            inputLayout(mBinding.form.inputCurrencySymbol, "currency_symbol") {
                conditional({ getCurrency().custom }) { isNotEmpty() }
            }
            inputLayout(mBinding.form.inputAmountFormat, "amount_format") {
                isNotEmpty()
            }
            inputLayout(mBinding.form.inputCurrencyFormat, "currency_format") {
                isNotEmpty()
            }
            inputLayout(mBinding.form.inputDateFormat, "date_format") {
                isNotEmpty()
            }

            // Handle submit event
            submitWith(mBinding.btnSubmit) {
                // Each label is mapped back to its format; a label not in its map keeps the stored
                // value. The edited copy is marked confirmed, and DismissAndRecreate is handed the
                // dialog along with it.
                mViewModel.update(
                    localize.copy(
                        currency = getCurrency(),
                        amount_format = mAmountFormats[mBinding.form.inputAmountFormat.editText?.text?.toString().trimOrNull()] ?: localize.amount_format,
                        currency_format = mCurrencyFormats[mBinding.form.inputCurrencyFormat.editText?.text?.toString().trimOrNull()] ?: localize.currency_format,
                        date_format = mDateFormats[mBinding.form.inputDateFormat.editText?.text?.toString().trimOrNull()] ?: localize.date_format,
                        confirmed = true
                    ), DismissAndRecreate(this@SettingDialog)
                )
            }
        }
    }

    /**
     * Builds the Currency that the current selection stands for, used by validation, the format
     * refresh and submit.
     */
    internal fun getCurrency(): Currency {
        val selected = mCurrencies[mBinding.form.inputCurrency.editText?.text?.toString().trimOrNull()]
        // For a custom currency, empty inputs fall back to "US Dollar", "USD" and "$" but custom
        // stays true.
        return if (selected == "custom") Currency(
            mBinding.form.inputCurrencyName.editText?.text?.toString().trimOrNull() ?: "US Dollar",
            mBinding.form.inputCurrencyCode.editText?.text?.toString().trimOrNull() ?: "USD",
            mBinding.form.inputCurrencySymbol.editText?.text?.toString().trimOrNull() ?: "$",
            true
        ) else {
            // An empty or unknown label gives null here, so the result is a non-custom USD
            // currency.
            val currency = mViewModel.mAvailableCurrencies.firstOrNull { it.code == selected }
            Currency(currency?.name ?: "US Dollar", currency?.code ?: "USD", currency?.symbol ?: "$", false)
        }
    }



    /**
     * Dismiss setting dialog
     */
    fun dismissDialog() {
        // Dismiss dialog
        dialog?.dismiss()
    }



    /**
     * The listener is told after the fragment's own dismiss handling, whether dismissal came from
     * submit, failure, dismissDialog or the user.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Call super method
        super.onDismiss(dialog)

        // Call dismiss method
        mEvent?.onDismiss()
    }

    override fun onDestroy() {
        // Call super method
        super.onDestroy()

        // Clear binding variable
        _binding = null
    }



    /**
     * Add event listener
     *
     * @param eventListener: EventListener
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }



    /**
     * EventListener interface
     */
    interface EventListener {
        fun onDismiss()
    }
}
