/*
 * Shows and edits the app's localization settings: language, currency (a listed one or a custom
 * name, code and symbol), amount and currency number formats, date format, time zone, tax-year
 * start and first weekday. When the view model reports Initialized, initDropdowns fills
 * label-to-value maps and adapters, initTextWatchers hooks the fields that change currency-format
 * labels, and manageEdit writes the stored Localize into the fields and sets up validation.
 * Dropdowns show labels, and the maps turn them into stored values: by searching values on load
 * and by looking up labels on save. Saving sends an updated copy to the view model and recreates
 * the activity.
 */
package com.sytatra.app.views.fragments.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentSettingLocalizeBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.subs.Currency
import com.sytatra.app.models.subs.Localize
import com.sytatra.app.models.ui.Tutorial
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.settings.LocalizeSettingViewModel
import com.sytatra.app.views.dialogs.TutorialDialog
import com.sytatra.app.views.fragments.BaseFragment
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LocalizeSettingFragment : BaseFragment()
{
    /**
     * View
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // The preloader is shown before the view exists and stays until the state observer sees a
        // state other than Initializing.
        preloader(true)

        // Initialization starts on every view creation; its outcome arrives through mState,
        // observed in onViewCreated.
        mViewModel.initialize()

        _binding = FragmentSettingLocalizeBinding.inflate(inflater, container, false)

        // Hands the view model's mForm to the included form layout as its data binding variable.
        mBinding.form.setData(mViewModel.mForm)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        middleware(BusinessMiddleware())

        super.onViewCreated(view, savedInstanceState)

        display(false)

        manageAppbar()

        // The preloader follows the state and is visible only while it is Initializing.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->

            preloader(state is LocalizeSettingViewModel.State.Initializing)

            // On failure the keyboard is hidden before leaving, so it does not stay open over the
            // previous screen.
            if(state == LocalizeSettingViewModel.State.Failure) {

                hideKeyboard()
                requireActivity().onBackPressed()
            }
            else if(state is LocalizeSettingViewModel.State.Initialized) {

                // The maps must be filled before manageEdit runs, because it finds each field's
                // label by searching these maps for the stored value.
                initDropdowns()
                initTextWatchers()

                manageEdit(state.localize)
            }
            else if(state is LocalizeSettingViewModel.State.Initializing) {

            }
        }

        mBinding.form.btnTutorial.run {

            // The tutorial card stays hidden once the pair (9, 101) has been marked ignored in
            // mAppbook, which the close button below does.
            root.setVisibility(
                if(Tutorial.isIgnored(mAppbook, 9, 101)) View.GONE else View.VISIBLE
            )

            viewTitle.setText(
                getString(R.string.tutorial_localize_settings)
            )

            btnClose.show()

            // Tapping the card opens the tutorial dialog in the child fragment manager; the card
            // itself stays visible.
            viewClickable.setOnClickListener {

                TutorialDialog
                    .newInstance(9)
                    .show(
                        childFragmentManager,
                        "1304"
                    )
            }

            // The ignore flag is written first, so the card stays hidden on later visits, and the
            // card is hidden right away.
            btnClose.setOnClickListener {

                Tutorial.ignore(mAppbook, 9, 101)

                root.hide()
            }
        }
    }

    /**
     * Action
     */
    internal val mLanguages = mutableMapOf<String, String>()
    /**
     * Each map is keyed by the label shown in its dropdown and holds the value saved in Localize.
     * In mCurrencies a label such as "EUR (Euro)" maps to the code, and the code "custom" marks
     * the entry that opens the custom name, code and symbol fields.
     */
    private val mCurrencies = mutableMapOf<String, String?>()
    internal val mAmountFormats = mutableMapOf<String, String>()
    /**
     * A var because refreshCurrencyFormatList replaces the whole map whenever the currency or
     * amount format changes; its labels are sample amounts rendered with both.
     */
    internal var mCurrencyFormats = mutableMapOf<String, String>()
    internal val mDateFormats = mutableMapOf<String, String>()
    internal val mTimeZones = mutableMapOf<String, String>()
    /**
     * Values are the Ints stored in week_starts_on, read from an integer resource array.
     */
    internal val mWeekDays = mutableMapOf<String, Int>()

    /**
     * Fills every label map and gives each dropdown a non-filtering adapter over its labels; an
     * adapter is attached only when the field's editText is an AutoCompleteTextView. mutableMapOf
     * keeps insertion order, so each list follows the order of its source.
     */
    private fun initDropdowns()
    {
        /**
         * Languages
         */
        run {
            // Labels and values are parallel resource arrays paired by index over the values
            // array, so the label array needs at least as many entries; a repeated label keeps the
            // last value.
            resources.getStringArray(R.array.setting_localize_form_label_list_languages).let { labels ->

                resources.getStringArray(R.array.setting_localize_form_value_list_languages).let { values ->

                    values
                        .indices
                        .forEach { index ->

                            mLanguages[labels[index]] = values[index]
                        }
                }
            }

            // The adapter reads the label array again rather than the map keys, so its entries
            // follow resource order even if a label repeats.
            NonFilterableArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                resources.getStringArray(R.array.setting_localize_form_label_list_languages)
            )
                .let { adapter ->

                    mBinding.form.inputLanguage.editText?.run {

                        if(this is AutoCompleteTextView) {

                            setAdapter(adapter)
                        }
                    }
                }
        }

        /**
         * Currencies
         */
        run {
            // A currency with code EUR and name Euro gets the label "EUR (Euro)"; only the code is
            // kept, so getCurrency looks the full currency up again.
            mViewModel.mAvailableCurrencies
                .forEach { currency ->

                    mCurrencies[currency.code + " (" + currency.name + ")"] = currency.code
                }

            NonFilterableArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                mCurrencies.keys.toTypedArray()
            )
                .let { adapter ->

                    mBinding.form.inputCurrency.editText?.run {

                        if(this is AutoCompleteTextView) {

                            setAdapter(adapter)
                        }
                    }
                }
        }

        /**
         * Amount formats
         */
        run {
            val numter = Numter(requireContext())
            // One sample amount is rendered in every format, so each label shows that format's
            // separators. Formats that render the same text share a key, and the first one keeps it.
            val sampleAmount = 199999.9888

            // The formats appear in the order of Localize.amountFormats, minus any whose rendered
            // sample repeats an earlier one.
            Localize.amountFormats
                .forEach { format ->

                    mAmountFormats.putIfAbsent(
                        numter.amountFormat(format).formatDecimal(sampleAmount, -2), format
                    )
                }

            NonFilterableArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                mAmountFormats.keys.toTypedArray()
            )
                .let { adapter ->

                    mBinding.form.inputAmountFormat.editText?.run {

                        if(this is AutoCompleteTextView) {

                            setAdapter(adapter)
                        }
                    }
                }
        }

        /**
         * Currency formats
         */
        run {
            val numter = Numter(requireContext())
            // These first labels come from a Numter with no currency or amount format set;
            // refreshCurrencyFormatList rebuilds them once a watched field changes.
            val sampleAmount = 9.9888

            // This is a plain assignment, unlike the amount formats: when two formats render the
            // same text, the later format replaces the earlier one under that label.
            Localize.currencyFormats
                .forEach { format ->

                    mCurrencyFormats[
                        numter.currencyFormat(format).formatCurrency(sampleAmount)
                    ] = format
                }

            NonFilterableArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                mCurrencyFormats.keys.toTypedArray()
            )
                .let { adapter ->

                    mBinding.form.inputCurrencyFormat.editText?.run {

                        if(this is AutoCompleteTextView) {

                            setAdapter(adapter)
                        }
                    }
                }
        }

        /**
         * Date formats
         */
        run {
            // Each label is today's date in the pattern returned by Carbon.parseDateFormat,
            // followed by that pattern in upper case. For example, a normalized "dd/MM/yyyy" gives
            // "<today> (DD/MM/YYYY)". The stored value is the raw Localize format, not the
            // normalized one.
            Localize.dateFormats.forEach { format ->

                Carbon
                    .parseDateFormat(format)
                    .let { formatNormalized ->

                        Carbon.now().formatLocal(requireContext(), formatNormalized).let { date ->

                            mDateFormats[date + " (" + formatNormalized.uppercase() + ")"] = format
                        }
                    }
            }

            NonFilterableArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                mDateFormats.keys.toTypedArray()
            )
                .let { adapter ->

                    mBinding.form.inputDateFormat.editText?.run {

                        if(this is AutoCompleteTextView) {

                            setAdapter(adapter)
                        }
                    }
                }
        }

        /**
         * Timezones
         */
        run {
            // Labels join the text from offsetInHour with the zone name; the value is the zone id
            // saved in Localize.timezone.
            mViewModel.mAvailableTimezones
                .forEach { timezone ->

                    // Zones that share a label keep the first, the app's own UTC entry among them.
                    mTimeZones.putIfAbsent("${timezone.offsetInHour()} (${timezone.name})", timezone.id)
                }

            NonFilterableArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                mTimeZones.keys.toTypedArray()
            ).let { adapter ->

                mBinding.form.inputTimezone.editText?.run {

                    if(this is AutoCompleteTextView) {

                        setAdapter(adapter)
                    }
                }
            }
        }

        /**
         * Week start days
         */
        run {
            // Uses the same index pairing as languages, but the values come from getIntArray.
            resources.getStringArray(R.array.setting_localize_form_label_list_week_days).let { labels ->

                resources.getIntArray(R.array.setting_localize_form_value_list_week_days).let { values ->

                    values
                        .indices
                        .forEach { index ->

                            mWeekDays[labels[index]] = values[index]
                        }
                }
            }

            NonFilterableArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                resources.getStringArray(R.array.setting_localize_form_label_list_week_days)
            )
                .let { adapter ->

                    mBinding.form.inputWeekStartsOn.editText?.run {

                        if(this is AutoCompleteTextView) {

                            setAdapter(adapter)
                        }
                    }
                }
        }
    }

    /**
     * Hooks the fields that change how the currency-format samples look, plus the tax-year date
     * picker. In every watcher only onTextChanged does work.
     */
    private fun initTextWatchers()
    {
        /**
         * Currency
         */
        mBinding.form.inputCurrency.editText?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int)
            {
                // The custom name, code and symbol fields appear only when the current label maps
                // to "custom"; any label missing from mCurrencies hides them.
                mBinding.form.layoutCurrencyDetails.setVisibility(
                    if(mCurrencies[text.toString()] == "custom") View.VISIBLE else View.GONE
                )

                // A new currency changes the symbol in every sample amount, so the currency-format
                // labels are rebuilt.
                refreshCurrencyFormatList()
            }

            override fun afterTextChanged(s: Editable?)
            {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int)
            {

            }
        })

        /**
         * Custom currency code
         */
        mBinding.form.inputCurrencyCode.editText?.addTextChangedListener(object : TextWatcher {

            // A custom currency's code and symbol feed getCurrency, so each keystroke here
            // rebuilds the currency-format labels.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int)
            {
                refreshCurrencyFormatList()
            }

            override fun afterTextChanged(s: Editable?)
            {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int)
            {

            }
        })

        /**
         * Custom currency symbol
         */
        mBinding.form.inputCurrencySymbol.editText?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int)
            {
                refreshCurrencyFormatList()
            }

            override fun afterTextChanged(s: Editable?)
            {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int)
            {

            }
        })

        /**
         * Amount format
         */
        mBinding.form.inputAmountFormat.editText?.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int)
            {
                // The amount format sets the separators inside each currency-format sample, so the
                // list is rebuilt when it changes.
                refreshCurrencyFormatList()
            }

            override fun afterTextChanged(s: Editable?)
            {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int)
            {

            }
        })

        /**
         * Tax year
         */
        mBinding.form.inputTaxYearStartsAt.editText?.setOnClickListener { view ->

            (view as EditText).let { editText ->

                // The field holds only month and day, so the current year is prepended for parsing
                val date = if(editText.text.toString().isNotEmpty()) {

                    Carbon
                        .now()
                        .formatLocal(requireContext(), "yyyy ") + editText.text

                } else null

                // The picker's selection is in UTC milliseconds. A filled field is parsed as "yyyy
                // MMMM dd" in UTC, and an empty one starts at the current time in the app's
                // timezone.
                val picker = MaterialDatePicker.Builder
                    .datePicker()
                    .setTitleText(resources.getString(R.string.setting_localize_form_tax_year_starts_at))
                    .setSelection(
                        if(date != null) {

                            // The parse uses the default locale, the same locale the
                            // positive-button handler uses to write month names.
                            SimpleDateFormat("yyyy MMMM dd", Locale.getDefault())
                                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                .parse(date)
                                ?.time

                        } else {

                            Carbon
                                .now()
                                .setTimezone(mAppbook.timezone)
                                .timestamp()
                        }
                    )
                    .build()

                // The chosen day is written back as month name and day in UTC, so the device
                // offset cannot move it by a day; the year is dropped.
                picker.addOnPositiveButtonClickListener { selection ->

                    mBinding.form.inputTaxYearStartsAt.editText?.setText(
                        SimpleDateFormat("MMMM dd", Locale.getDefault())
                            .apply { timeZone = TimeZone.getTimeZone("UTC") }
                            .format(Date(selection))
                    )
                }

                picker.show(childFragmentManager, "Tax year starts at")
            }
        }
    }

    /**
     * Rebuilds mCurrencyFormats and its adapter for the current currency and amount format, then
     * selects the same underlying format under its new label.
     */
    private fun refreshCurrencyFormatList()
    {
        // The selection is read from the old map before that map is replaced, since the labels
        // change. An unknown or blank label falls back to "$#0.00".
        var selectedCurrencyFormat = mCurrencyFormats[mBinding.form.inputCurrencyFormat.editText?.text?.toString()?.trimOrNull()]
            ?: "$#0.00"

        // The amount format falls back to "#,###.##" when its label is not in mAmountFormats.
        val numter = Numter(requireContext())
            .currency(getCurrency())
            .amountFormat(mAmountFormats[mBinding.form.inputAmountFormat.editText?.text?.toString()?.trimOrNull()] ?: "#,###.##")

        // A fresh map, so labels rendered for the previous currency cannot remain.
        mCurrencyFormats = mutableMapOf()

        val sampleAmount = 9.9888

        Localize.currencyFormats.forEach { format ->

            mCurrencyFormats[
                numter.currencyFormat(format).formatCurrency(sampleAmount)
            ] = format
        }

        // After the adapter is swapped, the field is set to the kept format's new label with
        // filtering off, so no dropdown pops up; if no label maps to that format, the field is set
        // to null text and shows empty.
        NonFilterableArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mCurrencyFormats.keys.toTypedArray()
        )
            .let { adapter ->

                mBinding.form.inputCurrencyFormat.editText?.run {

                    if(this is AutoCompleteTextView) {

                        setAdapter(adapter)
                    }
                }
            }

        (mBinding.form.inputCurrencyFormat.editText as AutoCompleteTextView).setText(
            mCurrencyFormats.filter { it.value == selectedCurrencyFormat }.keys.firstOrNull(),
            false
        )
    }

    /**
     * Edit
     * @param localize Localize
     */
    private fun manageEdit(localize: Localize)
    {
        // Each field is filled in doOnLayout, which runs at once if the view is already laid out
        // and otherwise after its next layout. A label is found by searching a map for the stored
        // value and taking the first match; with no match the field gets null and stays empty.
        mBinding.form.inputLanguage.editText?.doOnLayout {

            (it as AutoCompleteTextView).setText(
                mLanguages.filter { it.value == localize.language }.keys.firstOrNull(),
                false
            )
        }

        // A custom currency selects the entry whose value is "custom", and a listed one selects by
        // code. Setting this text fires the currency watcher, which rebuilds the currency-format
        // labels.
        mBinding.form.inputCurrency.editText?.doOnLayout {

            (it as AutoCompleteTextView).setText(
                mCurrencies.filter { it.value == if(localize.currency.custom) "custom" else localize.currency.code }.keys.firstOrNull(),
                false
            )
        }

        // Set directly as well as in the watcher, so visibility is right even before the deferred
        // text arrives.
        mBinding.form.layoutCurrencyDetails.setVisibility(
            if(localize.currency.custom) View.VISIBLE else View.GONE
        )

        // The custom name, code and symbol are written only for a custom currency; otherwise those
        // fields keep whatever they hold.
        if(localize.currency.custom) {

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

        mBinding.form.inputAmountFormat.editText?.doOnLayout {

            (it as AutoCompleteTextView).setText(
                mAmountFormats.filter { it.value == localize.amount_format }.keys.firstOrNull(),
                false
            )
        }

        mBinding.form.inputCurrencyFormat.editText?.doOnLayout {

            (it as AutoCompleteTextView).setText(
                mCurrencyFormats.filter { it.value == localize.currency_format }.keys.firstOrNull(),
                false
            )
        }

        mBinding.form.inputDateFormat.editText?.doOnLayout {

            (it as AutoCompleteTextView).setText(
                mDateFormats.filter { it.value == localize.date_format }.keys.firstOrNull(),
                false
            )
        }

        mBinding.form.inputTimezone.editText?.doOnLayout {

            (it as AutoCompleteTextView).setText(
                mTimeZones.filter { it.value == localize.timezone }.keys.firstOrNull(),
                false
            )
        }

        // The stored "MM-dd" is shown as month name and day in UTC, the form the picker writes and
        // the save step parses back.
        mBinding.form.inputTaxYearStartsAt.editText?.doOnLayout {

            (it as AutoCompleteTextView).setText(
                Carbon
                    .parse(localize.tax_year_starts_at, "MM-dd")
                    .formatLocal(requireContext(), "MMMM dd", "UTC"),
                false
            )
        }

        mBinding.form.inputWeekStartsOn.editText?.doOnLayout {

            (it as AutoCompleteTextView).setText(
                mWeekDays.filter { it.value == localize.week_starts_on }.keys.firstOrNull(),
                false
            )
        }

        // Every dropdown must be non-empty, and the three custom-currency fields are checked only
        // while the selected label maps to "custom". The names given here are the keys read from
        // the result on submit.
        form {

            inputLayout(mBinding.form.inputLanguage, "language") {
                isNotEmpty()
            }

            inputLayout(mBinding.form.inputCurrency, "currency") {
                isNotEmpty()
            }

            inputLayout(mBinding.form.inputCurrencyName, "currency_name") {
                conditional({ mCurrencies[mBinding.form.inputCurrency.editText?.text?.toString()] == "custom" }) {
                    isNotEmpty()
                }
            }

            inputLayout(mBinding.form.inputCurrencyCode, "currency_code") {
                conditional({ mCurrencies[mBinding.form.inputCurrency.editText?.text?.toString()] == "custom" }) {
                    isNotEmpty()
                }
            }

            inputLayout(mBinding.form.inputCurrencySymbol, "currency_symbol") {
                conditional({ mCurrencies[mBinding.form.inputCurrency.editText?.text?.toString()] == "custom" }) {
                    isNotEmpty()
                }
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

            inputLayout(mBinding.form.inputTimezone, "timezone") {
                isNotEmpty()
            }

            inputLayout(mBinding.form.inputTaxYearStartsAt, "tax_year_starts_at") {
                isNotEmpty()
            }

            inputLayout(mBinding.form.inputWeekStartsOn, "week_starts_on") {
                isNotEmpty()
            }

            // The save item in the app bar submits once validation passes. Each label maps back
            // through its map, and a label not found keeps the old Localize value. The tax-year
            // text goes from "MMMM dd" back to "MM-dd". The currency always comes from
            // getCurrency, not from the result. The activity is recreated in the update callback.
            submitWith(mBinding.appBar.menu, R.id.save) { result ->

                mViewModel.update(
                    localize.copy(
                        language = mLanguages[result["language"]?.asString()] ?: localize.language,
                        currency = getCurrency(),
                        amount_format = mAmountFormats[result["amount_format"]?.asString()] ?: localize.amount_format,
                        currency_format = mCurrencyFormats[result["currency_format"]?.asString()] ?: localize.currency_format,
                        date_format = mDateFormats[result["date_format"]?.asString()] ?: localize.date_format,
                        timezone = mTimeZones[result["timezone"]?.asString()] ?: localize.timezone,
                        tax_year_starts_at = result["tax_year_starts_at"]?.asString()?.let { value ->

                            Carbon
                                .parseLocal(requireContext(), value, "MMMM dd")
                                .formatLocal(requireContext(), "MM-dd")

                        } ?: localize.tax_year_starts_at,
                        week_starts_on = mWeekDays[result["week_starts_on"]?.asString()] ?: localize.week_starts_on
                    )
                ) { requireActivity().recreate() }
            }
        }
    }

    /**
     * Builds the Currency from the form. A custom pick takes the three text fields, each falling
     * back to "US Dollar", "USD" or "$" when trimOrNull gives null, and is flagged custom. Any
     * other label is matched by code in mAvailableCurrencies, with the same fallbacks when nothing
     * matches, as with an empty field.
     */
    fun getCurrency(): Currency
    {
        val selectedCurrency = mCurrencies[mBinding.form.inputCurrency.editText?.text?.toString()?.trimOrNull()]

        return if(selectedCurrency == "custom") {

            Currency(
                mBinding.form.inputCurrencyName.editText?.text?.toString()?.trimOrNull() ?: "US Dollar",
                mBinding.form.inputCurrencyCode.editText?.text?.toString()?.trimOrNull() ?: "USD",
                mBinding.form.inputCurrencySymbol.editText?.text?.toString()?.trimOrNull() ?: "$",
                true
            )
        }
        else {

            mViewModel
                .mAvailableCurrencies
                .firstOrNull { currency ->

                    currency.code == selectedCurrency
                }
                .let { currency ->

                    Currency(
                        name = currency?.name ?: "US Dollar",
                        code = currency?.code ?: "USD",
                        symbol = currency?.symbol ?: "$",
                        custom = false
                    )
                }
        }
    }

    /**
     * App bar
     */
    private fun manageAppbar()
    {
        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)
    }

    /**
     * Binding
     */
    private var _binding: FragmentSettingLocalizeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertion throws if it is
     * read outside that window.
     */
    internal val mBinding get() = _binding!!

    /**
     * ViewModel
     */
    internal val mViewModel by viewModels<LocalizeSettingViewModel>()

    override fun onDestroyView()
    {
        super.onDestroyView()

        // Cleared so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
