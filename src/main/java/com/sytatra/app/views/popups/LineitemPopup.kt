/*
 * Shows a bottom sheet where the user picks an item from a searchable paged list, or fills in a
 * form, to add, change or remove a lineitem, and reports the result through EventListener. Each
 * State subtype of the view model has its own panel: Index shows the search field, list and create
 * button, Create and Edit show the form under their own app bar, and Failure closes the sheet.
 * Index moves to Create when a list row or the create button is used, and the current search query
 * travels with it so the back arrow can restore it. No code here switches to Edit. initializeForm
 * runs before the state observer is registered, because manageCreate and manageEdit read the
 * lookup maps and the lateinit form that it builds. Submitting parses the form fields, hands them
 * to the view model, and passes the lineitem it returns to the listener before dismissing.
 */
package com.sytatra.app.views.popups

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.afollestad.vvalidator.form
import com.afollestad.vvalidator.form.Form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupLineitemBinding
import com.sytatra.app.extentions.focus
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.onScrollAdjustBottomSheetState
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.showDropdownsOnEmptyInput
import com.sytatra.app.extentions.stickToBottom
import com.sytatra.app.extentions.textInputAsFlow
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.Item
import com.sytatra.app.models.subs.Discount
import com.sytatra.app.models.subs.Lineitem
import com.sytatra.app.models.subs.Tax
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.popups.LineitemPopupViewModel
import com.sytatra.app.models.ui.ItemUi
import com.sytatra.app.views.adapters.PagingLoadStateAdapter
import com.sytatra.app.views.adapters.items.ItemCompactAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LineitemPopup : BottomSheetDialogFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is reset to null
     * afterwards.
     */
    private var _binding: PopupLineitemBinding? = null
    private val mViewModel: LineitemPopupViewModel by viewModels()
    private lateinit var mNumter: Numter
    /**
     * Non-null accessor for _binding; reading it before onCreateView or after onDestroyView throws
     * a NullPointerException.
     */
    private val mBinding get() = _binding!!

    /**
     * Maps category name to id, refilled on every emission from mItemcategories; only its keys
     * feed the dropdown.
     */
    private val mCategories = mutableMapOf<String, Long>()
    /**
     * Maps unit name to id, refilled from mItemunits in the same way as mCategories.
     */
    private val mUnits = mutableMapOf<String, Long>()
    /**
     * Maps a discount type label to its integer value; it is filled in handleDiscount and read
     * back whenever a label is turned into a type or a type into a label.
     */
    private val mDiscountTypes = mutableMapOf<String, Int>()
    /**
     * Built in initializeForm, and must exist before manageCreate or manageEdit call submitWith on
     * it.
     */
    private lateinit var mForm: Form

    /**
     * Holds one listener at a time; while it is null, add, update and remove results are dropped
     * without notice.
     */
    private var mEvent: EventListener? = null

    interface EventListener {
        fun onAdd(lineitem: Lineitem)
        fun onUpdate(lineitem: Lineitem)
        fun onRemove(lineitem: Lineitem)
    }

    companion object {
        const val KEY_DISCOUNT = "discount"
        const val KEY_TAX = "tax"
        const val KEY_LINEITEM = "lineitem"

        /**
         * The lineitem is optional and is stored even when null, so the view model is told whether
         * there is an existing lineitem or none.
         */
        @JvmStatic
        fun newInstance(discount: Discount, tax: Tax, lineitem: Lineitem? = null) =
            LineitemPopup().apply {
                Bundle().apply {
                    putParcelable(KEY_DISCOUNT, discount)
                    putParcelable(KEY_TAX, tax)
                    putParcelable(KEY_LINEITEM, lineitem)
                    arguments = this
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than at declaration because it needs the context, which is only
        // available once the fragment is attached.
        mNumter = Numter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All three arguments may come back null when arguments is missing, and they go to the
        // view model unchanged.
        val discount = arguments?.getParcelable<Discount>(KEY_DISCOUNT)
        val tax = arguments?.getParcelable<Tax>(KEY_TAX)
        val lineitem = arguments?.getParcelable<Lineitem>(KEY_LINEITEM)

        mViewModel.initialize(discount, tax, lineitem)
        _binding = PopupLineitemBinding.inflate(inflater, container, false)
        // Binds the view model's form object to the form layout, which is also where handleTax
        // reads the taxable flag.
        mBinding.form.setData(mViewModel.mForm)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setup calls come before the state observer below, so the lookup maps and mForm are
        // ready when a Create or Edit state first arrives.
        manageIndex()
        initializeForm()

        // Switches between the list panel and the form panel by toggling visibility; Create and
        // Edit differ only in which app bar they show and which handler fills the form.
        mViewModel.mState.observe(viewLifecycleOwner, { state ->
            when (state) {
                is LineitemPopupViewModel.State.Failure -> {
                    hideKeyboard()
                    dismiss()
                }
                is LineitemPopupViewModel.State.Index -> {
                    mBinding.appBarIndex.show()
                    mBinding.appBarCreate.hide()
                    mBinding.appBarEdit.hide()
                    mBinding.viewList.show()
                    mBinding.btnCreate.show()
                    mBinding.layoutForm.hide()
                }
                is LineitemPopupViewModel.State.Create -> {
                    mBinding.appBarIndex.hide()
                    mBinding.appBarCreate.show()
                    mBinding.appBarEdit.hide()
                    mBinding.viewList.hide()
                    mBinding.btnCreate.hide()
                    mBinding.layoutForm.show()
                    manageCreate(state.lineitem, state.query)
                }
                is LineitemPopupViewModel.State.Edit -> {
                    mBinding.appBarIndex.hide()
                    mBinding.appBarCreate.hide()
                    mBinding.appBarEdit.show()
                    mBinding.viewList.hide()
                    mBinding.btnCreate.hide()
                    mBinding.layoutForm.show()
                    manageEdit(state.lineitem)
                }
                is LineitemPopupViewModel.State.Initializing -> Unit
            }
        })
    }

    private fun manageIndex() {
        /*
        Query
         */
        mBinding.inputQuery.editText?.apply {
            // Restores the query held by an Index state, so returning from the form shows the
            // search the user left.
            if (mViewModel.state is LineitemPopupViewModel.State.Index)
                setText((mViewModel.state as LineitemPopupViewModel.State.Index).query)

            // Every keystroke emits, but debounce lets a new Index state through only after 500 ms
            // without typing; a burst of typing therefore causes a single state change.
            textInputAsFlow()
                .debounce(500L)
                .onEach {
                    mViewModel.state = LineitemPopupViewModel.State.Index(text.toString())
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        /*
        List
         */
        val adapter = ItemCompactAdapter(requireContext())
        adapter.addItemEventListener(object : ItemCompactAdapter.ItemEventListener {
            // A tapped row becomes a Create state holding a lineitem built from the item, along
            // with the query from the current Index state, which is null if the state is not
            // Index.
            override fun onClick(item: Item) {
                mViewModel.state = LineitemPopupViewModel.State.Create(
                    mViewModel.prepareLineitem(item),
                    query = (mViewModel.state as? LineitemPopupViewModel.State.Index)?.query
                )
            }
        })

        mBinding.viewList.apply {
            // Adds a footer row showing the paging load state below the items.
            setAdapter(adapter.withLoadStateFooter(PagingLoadStateAdapter()))
            setHasFixedSize(true)
            // adjust State
            onScrollAdjustBottomSheetState(
                (dialog as BottomSheetDialog).behavior
            )
        }

        // Adapter listener
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work for an older PagingData when a newer one arrives, so each
            // new search result replaces the previous list.
            mViewModel.mPagedItems.collectLatest { items ->
                // Entity narrows ItemUi, but PagingData is invariant, so this cast is unchecked.
                @Suppress("UNCHECKED_CAST")
                adapter.submitData(items as PagingData<ItemUi>)
            }
        }

        // Adapter state
        var loaded = false
        // Load states are collected off the main thread, and only changes to the refresh state get
        // through; views are touched only inside the withContext(Main) block.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collectLatest { loadStates ->
                    withContext(Dispatchers.Main) {
                        // Once any refresh has finished, `loaded` stays true, so later searches keep
                        // the current state on screen while they load.
                        if (loadStates.refresh is LoadState.Loading && !loaded) {
                            mBinding.layoutNoContent.hide()
                        } else {
                            loaded = true
                            // The empty view is decided only after a refresh has settled, which
                            // keeps it from flashing while the first page is still loading.
                            if (adapter.itemCount == 0)
                                mBinding.layoutNoContent.show()
                            else
                                mBinding.layoutNoContent.hide()
                        }
                    }
                }
        }

        /*
        Actions
         */
        this.stickToBottom(mBinding.btnCreate)
        // Starts an empty Create state that still carries the current query, which manageCreate
        // then copies into the name field.
        mBinding.btnCreate.setOnClickListener {
            val query = (mViewModel.state as? LineitemPopupViewModel.State.Index)?.query

            mViewModel.state = LineitemPopupViewModel.State.Create(
                query = query
            )
        }
    }

    private fun initializeForm() {
        /*
        Category
         */
        val categoryList = mutableListOf<String>()
        // The adapter wraps categoryList directly, so clearing and refilling that list and then
        // calling notifyDataSetChanged updates the dropdown.
        val categoryAdapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_list_item_1,
            categoryList
        )
        (mBinding.form.inputCategory.editText as? AutoCompleteTextView)?.apply {
            setAdapter(categoryAdapter)
            showDropdownsOnEmptyInput(viewLifecycleOwner)
        }!!
        mViewModel.mItemcategories.observe(viewLifecycleOwner, { categories ->
            mCategories.clear()
            // A null category list throws here; if two categories share a name, the later one wins
            // in the map and only one label is shown.
            categories!!.forEach { mCategories[it.name] = it.id }
            categoryList.clear()
            categoryList.addAll(mCategories.keys)
            categoryAdapter.notifyDataSetChanged()
        })

        /*
        Unit
         */
        val unitList = mutableListOf<String>()
        val unitAdapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_list_item_1,
            unitList
        )
        (mBinding.form.inputUnit.editText as? AutoCompleteTextView)?.apply {
            setAdapter(unitAdapter)
            showDropdownsOnEmptyInput(viewLifecycleOwner)
        }!!
        mViewModel.mItemunits.observe(viewLifecycleOwner, { units ->
            mUnits.clear()
            units!!.forEach { mUnits[it.name] = it.id }
            unitList.clear()
            unitList.addAll(mUnits.keys)
            unitAdapter.notifyDataSetChanged()
        })

        /*
        Discount
         */
        this.handleDiscount()

        /*
        Tax
         */
        this.handleTax()

        // Each key given below must match the key read back from result in manageCreate and
        // manageEdit, because those reads use !! and throw when a key is missing.
        mForm = form(this) {
            // this form has real-time (as you type) validation:
            useRealTimeValidation(500, false)

            // Only name is required; fields with empty rule blocks are registered just so their
            // values appear in the submit result.
            inputLayout(
                mBinding.form.inputName,
                "name"
            ) { isNotEmpty() }

            inputLayout(
                mBinding.form.inputDescription,
                "description"
            ) { }

            inputLayout(
                mBinding.form.inputUnitPrice,
                "unit_price"
            ) { isDecimal() }

            inputLayout(
                mBinding.form.inputUnit,
                "unit"
            ) { }

            inputLayout(
                mBinding.form.inputQty,
                "qty"
            ) { isDecimal() }

            inputLayout(
                mBinding.form.inputCategory,
                "category"
            ) { }

            inputLayout(
                mBinding.form.inputDiscountType,
                "discount_type"
            ) { }

            inputLayout(
                mBinding.form.inputDiscountAmount,
                "discount_amount"
            ) { }

            checkable(
                mBinding.form.inputTaxable,
                "taxable"
            ) { }

            inputLayout(
                mBinding.form.inputTaxRate,
                "tax_rate"
            ) { }

            checkable(
                mBinding.form.inputTaxInclusive,
                "tax_inclusive"
            ) { }

        }
    }

    private fun handleDiscount() {
        // The whole discount section is visible only when the discount setting's on value equals
        // 2; a null discount hides it.
        mViewModel.mDiscount.observe(viewLifecycleOwner, { discount ->
            mBinding.form.layoutDiscount.visibility =
                if (discount?.on == 2) View.VISIBLE else View.GONE
        })

        val labels = resources.getStringArray(
            R.array.setting_discount_form_label_list_types
        )
        val list = resources.getIntArray(
            R.array.setting_discount_form_value_list_types
        )
        // Pairs the two resource arrays by index, so they must have the same length and order;
        // labels[i] maps to list[i].
        list.forEachIndexed { index, i -> mDiscountTypes[labels[index]] = i }

        // A non-filtering adapter lists every label whatever text is already in the field, which
        // suits a fixed choice list.
        NonFilterableArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            labels
        ).also { adapter ->
            (mBinding.form.inputDiscountType.editText as? AutoCompleteTextView)
                ?.setAdapter(adapter)
        }

        // preselect the discount type with value 1
        mBinding.form.inputDiscountType.editText?.apply {
            // Looks up the label whose value is 1 and sets it without filtering; if no label has
            // value 1, firstOrNull gives null and the field is cleared.
            val block1 = {
                (this as AutoCompleteTextView).setText(
                    mDiscountTypes.filter {
                        it.value == 1
                    }.keys.firstOrNull(),
                    false
                )
            }
            // Sets the text at once if the view has been laid out and has no layout pending;
            // otherwise it waits for the next layout pass. The same pattern is used for every
            // prefill and focus call below.
            if (isLaidOut && !isLayoutRequested)
                block1()
            else
                doOnNextLayout { block1() }
        }

        mBinding.form.inputDiscountType.editText?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int,
                    count: Int, after: Int
                ) {
                }

                // Each text change, including the deferred preselect above and the prefill from
                // setDefaultValues, looks the label up in mDiscountTypes; text that is not a known
                // label gives null.
                override fun onTextChanged(
                    s: CharSequence?, start: Int,
                    before: Int, count: Int
                ) {
                    this@LineitemPopup.onDiscountTypeChange(
                        mDiscountTypes[s.toString()]
                    )
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
        // Applies the hint and affixes for whatever the field holds right now, which may still be
        // empty because the preselect can be deferred; in that case the watcher handles the later
        // value.
        onDiscountTypeChange(
            mDiscountTypes[
                    mBinding.form.inputDiscountType.editText?.text.toString()
            ]
        )
    }

    /**
     * Chooses the amount field's hint and affixes from the type value; null or any value other
     * than 1 or 2 falls to the last branch and clears both affixes.
     */
    private fun onDiscountTypeChange(discountType: Int?) {
        if (discountType == 1) {
            // percentage
            mBinding.form.inputDiscountAmount.hint = getString(
                R.string.item_form_discount_amount
            )
            mBinding.form.inputDiscountAmount.prefixText = null
            mBinding.form.inputDiscountAmount.suffixText = "%"
        } else if (discountType == 2) {
            // amount per unit
            mBinding.form.inputDiscountAmount.hint = getString(
                R.string.item_form_discount_amount_per_unit
            )
            mBinding.form.inputDiscountAmount.prefixText = "$"
            mBinding.form.inputDiscountAmount.suffixText = null
        } else {
            mBinding.form.inputDiscountAmount.hint = getString(
                R.string.item_form_discount_amount
            )
            mBinding.form.inputDiscountAmount.prefixText = null
            mBinding.form.inputDiscountAmount.suffixText = null
        }
    }

    private fun handleTax() {
        // Tax rate and tax-inclusive fields show only when the tax setting's on value equals 2 and
        // the form's taxable flag is set.
        mViewModel.mTax.observe(viewLifecycleOwner, { tax ->
            mBinding.form.inputTaxRate.visibility =
                if (tax?.on == 2 && mViewModel.mForm.taxable) View.VISIBLE else View.GONE
            mBinding.form.inputTaxInclusiveLayout.visibility =
                if (tax?.on == 2 && mViewModel.mForm.taxable) View.VISIBLE else View.GONE
        })
        // The checkbox listener recomputes the same visibility from the live isChecked value, so
        // toggling taxable shows or hides both tax fields at once.
        mBinding.form.inputTaxable.also { checkBox ->
            val block1 = {
                (checkBox as CheckBox).setOnCheckedChangeListener { _, isChecked ->
                    val visible = mViewModel.mTax.value?.on == 2 && isChecked
                    mBinding.form.inputTaxRate.visibility =
                        if (visible) View.VISIBLE else View.GONE
                    mBinding.form.inputTaxInclusiveLayout.visibility =
                        if (visible) View.VISIBLE else View.GONE
                }
            }
            // The listener is attached only once the checkbox is laid out, which means a checked
            // state set before that point does not pass through this listener.
            if (checkBox.isLaidOut && !checkBox.isLayoutRequested)
                block1()
            else
                checkBox.doOnNextLayout { block1() }
        }
    }

    /**
     * Copies every field of the lineitem into the form, and each write waits for its view's layout
     * in the same way as the preselect in handleDiscount.
     */
    private fun setDefaultValues(lineitem: Lineitem) {
        mBinding.form.inputName.editText?.apply {
            val block = {
                (this as EditText).setText(lineitem.name)
            }
            if (isLaidOut && !isLayoutRequested)
                block()
            else
                doOnNextLayout { block() }
        }

        mBinding.form.inputDescription.editText?.apply {
            val block = {
                (this as EditText).setText(lineitem.description)
            }
            if (isLaidOut && !isLayoutRequested)
                block()
            else
                doOnNextLayout { block() }
        }

        mBinding.form.inputUnitPrice.editText?.apply {
            val block = {
                (this as EditText).setText(lineitem.unit_price.toString())
            }
            if (isLaidOut && !isLayoutRequested)
                block()
            else
                doOnNextLayout { block() }
        }

        mBinding.form.inputUnit.editText?.apply {
            val block = {
                (this as AutoCompleteTextView).setText(
                    lineitem.unit?.toString() ?: "",
                    false
                )
            }
            if (isLaidOut && !isLayoutRequested)
                block()
            else
                doOnNextLayout { block() }
        }

        // qty is formatted through mNumter rather than with toString, unlike unit_price and the
        // other numeric fields.
        mBinding.form.inputQty.editText?.apply {
            val block = {
                (this as EditText).setText(
                    mNumter.formatDecimal(lineitem.qty, -1)
                )
            }
            if (isLaidOut && !isLayoutRequested)
                block()
            else
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        (v as EditText).setText(
                            mNumter.formatDecimal(lineitem.qty, -1)
                        )
                    }
                })
        }

        mBinding.form.inputCategory.editText?.apply {
            val block = {
                (this as AutoCompleteTextView).setText(
                    lineitem.category?.toString() ?: "",
                    false
                )
            }
            if (isLaidOut && !isLayoutRequested)
                block()
            else
                doOnNextLayout { block() }
        }

        mBinding.form.inputDiscountType.editText?.apply {
            val block = {
                (this as AutoCompleteTextView).setText(
                    mDiscountTypes.filter {
                        // Shows the label that matches the lineitem's discount type; if none
                        // matches, it falls back to the label with value 1, as the preselect in
                        // handleDiscount does.
                        it.value == lineitem.discount_type
                    }.keys.firstOrNull() ?: mDiscountTypes.filter {
                        it.value == 1
                    }.keys.firstOrNull(),
                    false
                )
            }
            if (isLaidOut && !isLayoutRequested)
                block()
            else
                doOnNextLayout { block() }
        }

        mBinding.form.inputDiscountAmount.editText?.apply {
            val block = {
                (this as EditText).setText(lineitem.discount_amount.toString())
            }
            if (isLaidOut && !isLayoutRequested)
                block()
            else
                doOnNextLayout { block() }
        }

        // Setting isChecked fires the taxable listener from handleTax if it is attached by then,
        // which updates the tax fields' visibility to match.
        mBinding.form.inputTaxable.also { checkBox ->
            val block = {
                (checkBox as CheckBox).isChecked = lineitem.taxable
            }
            if (checkBox.isLaidOut && !checkBox.isLayoutRequested)
                block()
            else
                checkBox.doOnNextLayout { block() }
        }

        mBinding.form.inputTaxRate.editText?.apply {
            val block = {
                (this as EditText).setText(lineitem.tax_rate.toString())
            }
            if (isLaidOut && !isLayoutRequested)
                block()
            else
                doOnNextLayout { block() }
        }

        mBinding.form.inputTaxInclusive.also { checkBox ->
            val block = {
                (checkBox as CheckBox).isChecked = lineitem.tax_inclusive
            }
            if (checkBox.isLaidOut && !checkBox.isLayoutRequested)
                block()
            else
                checkBox.doOnNextLayout { block() }
        }
    }

    /**
     * Used both for a lineitem built from a tapped item and for a blank form; a non-null lineitem
     * decides the menu title, the prefill source, the focused field and the last argument of
     * create.
     */
    private fun manageCreate(lineitem: Lineitem? = null, query: String? = null) {
        lateinit var doneMenuItem: MenuItem

        mBinding.appBarCreate.apply {
            doneMenuItem = menu.findItem(R.id.save)
            // Example: a lineitem built from a tapped item turns the save action into OK, while a
            // blank form keeps Save.
            doneMenuItem.title = resources.getString(
                if (lineitem != null) R.string.action_ok else
                    R.string.action_save
            )
            // Back returns to Index with the query held by the Create state, so the list reopens
            // on the same search.
            setNavigationOnClickListener {
                val query = (mViewModel.state as? LineitemPopupViewModel.State.Create)?.query
                hideKeyboard()
                mViewModel.state = LineitemPopupViewModel.State.Index(query)
            }
        }

        // An existing lineitem fills the whole form; otherwise any search query is copied into the
        // name, so typing a name that did not match and then pressing create starts with that
        // name.
        if (lineitem != null)
            setDefaultValues(lineitem)
        else {
            if (query != null) {
                mBinding.form.inputName.editText?.apply {
                    val block = {
                        (this as EditText).setText(query)
                    }
                    if (isLaidOut && !isLayoutRequested)
                        block()
                    else
                        doOnNextLayout { block() }
                }
            }
        }

        mForm.submitWith(mBinding.appBarCreate.menu, R.id.save) { result ->
            hideKeyboard()

            // Passes the source item's id when there is one. Blank description, unit and category
            // are sent through trimOrNull, and the last argument is true only for a blank form.
            mViewModel.create(
                lineitem?.item_id,
                result["name"]!!.value.toString().trim(),
                result["unit_price"]!!.value.toString().toDouble(),
                result["description"]!!.value.toString().trimOrNull(),
                result["unit"]!!.value.toString().trimOrNull(),
                result["category"]!!.value.toString().trimOrNull(),
                result["qty"]!!.value.toString().toDouble(),
                mDiscountTypes[
                        result["discount_type"]!!.value.toString()
                ] ?: 1,
                result["discount_amount"]!!.value
                    .toString().trimOrNull()?.toDoubleOrNull() ?: 0.0,
                result["taxable"]!!.value.toString().toBoolean(),
                result["tax_rate"]!!.value
                    .toString().trimOrNull()?.toDoubleOrNull() ?: 0.0,
                result["tax_inclusive"]!!.value.toString().toBoolean(),
                lineitem == null
            ) { created ->
                mEvent?.onAdd(created.getOrThrow())
                dismiss()
            }
        }

        // For a prepared lineitem the user usually only needs to enter a quantity, so that field
        // gets focus; a blank form focuses the name.
        if (lineitem != null) {
            mBinding.form.inputQty.editText?.apply {
                val block = {
                    (this as EditText).focus(true)
                }
                if (isLaidOut && !isLayoutRequested)
                    block()
                else
                    doOnNextLayout { block() }
            }
        } else {
            mBinding.form.inputName.editText?.apply {
                val block = {
                    (this as EditText).focus(true)
                }
                if (isLaidOut && !isLayoutRequested)
                    block()
                else
                    doOnNextLayout { block() }
            }
        }
    }

    /**
     * Back closes the whole sheet here instead of returning to the list, unlike Create.
     */
    private fun manageEdit(lineitem: Lineitem) {
        mBinding.appBarEdit.setNavigationOnClickListener {
            hideKeyboard()
            dismiss()
        }
        // Fills the form before the submit handler is wired, so an untouched form submits the
        // lineitem's own values.
        setDefaultValues(lineitem)

        mForm.submitWith(mBinding.appBarEdit.menu, R.id.save) { result ->
            hideKeyboard()
            // Writes the parsed values into the lineitem passed in, changing that object in place
            // before it is sent to update, with the same fallbacks as in manageCreate.
            lineitem.name = result["name"]!!
                .value.toString().trim()
            lineitem.description = result["description"]!!
                .value.toString().trimOrNull()
            lineitem.unit_price = result["unit_price"]!!
                .value.toString().toDouble()
            lineitem.unit = result["unit"]!!.value.toString().trimOrNull()
            lineitem.qty = result["qty"]!!.value.toString().toDouble()
            lineitem.category = result["category"]!!
                .value.toString().trimOrNull()
            lineitem.discount_type = mDiscountTypes[
                    result["discount_type"]!!.value.toString()
            ] ?: 1
            lineitem.discount_amount = result["discount_amount"]!!
                .value.toString().trimOrNull()?.toDoubleOrNull() ?: 0.0
            lineitem.taxable = result["taxable"]!!
                .value.toString().toBoolean()
            lineitem.tax_rate = result["tax_rate"]!!
                .value.toString().trimOrNull()?.toDoubleOrNull() ?: 0.0
            lineitem.tax_inclusive = result["tax_inclusive"]!!
                .value.toString().toBoolean()

            // The listener gets the lineitem returned by update; getOrThrow rethrows if the update
            // failed.
            mViewModel.update(lineitem) { updated ->
                mEvent?.onUpdate(updated.getOrThrow())
                dismiss()
            }
        }
        // Delete sits on the same menu as save, but it does not depend on the form's values, so
        // the removal is reported directly.
        mBinding.appBarEdit.menu.findItem(R.id.delete).setOnMenuItemClickListener {
            hideKeyboard()
            // Reports the lineitem exactly as it was passed in, skipping validation and any
            // unsaved edits in the form.
            mEvent?.onRemove(lineitem)
            dismiss()
            // Returning true marks the click as handled.
            true
        }

        // Editing starts with the quantity field focused, as it does when creating from a prepared
        // lineitem.
        mBinding.form.inputQty.editText?.apply {
            val block = {
                (this as EditText).focus(true)
            }
            if (isLaidOut && !isLayoutRequested)
                block()
            else
                doOnNextLayout { block() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding while the fragment itself can outlive its view; any mBinding access
        // after this point throws.
        _binding = null
    }

    /**
     * Replaces any listener set earlier; it should be set before the user submits, since results
     * are sent only to the listener present at that moment.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }
}
