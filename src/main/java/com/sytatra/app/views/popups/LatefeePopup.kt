/*
 * A bottom sheet for editing a late fee. It reads a due date and a Latefee from its arguments into
 * the view model and fills a type dropdown from two index-paired resource arrays. It also builds a
 * list of late-day options whose enabled state depends on the due date. Changing the type shows or
 * hides the amount field and the late list. On save, the form validates type and amount, then
 * either reports null for type 0 or writes type, amount and late into the view model's Latefee,
 * hands it to the listener and dismisses.
 */
package com.sytatra.app.views.popups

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
import com.sytatra.app.databinding.PopupLatefeeBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.toDateString
import com.sytatra.app.models.subs.Latefee
import com.sytatra.app.models.ui.OptionUi
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.NonFilterableArrayAdapter
import com.sytatra.app.viewmodels.popups.LatefeePopupViewModel
import com.sytatra.app.views.adapters.OptionAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LatefeePopup : BottomSheetDialogFragment() {

    private var _binding: PopupLatefeeBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding or after onDestroy clears it.
     */
    private val mBinding get() = _binding!!

    private val mViewModel by viewModels<LatefeePopupViewModel>()

    private var mEvent: EventListener? = null

    /**
     * Maps each dropdown label to its numeric type. Text that matches no label looks up to null.
     */
    private val mTypes = mutableMapOf<String, Int>()

    companion object {
        const val KEY_LATEFEE = "latefee"
        const val KEY_DUE_DATE = "due_date"

        @JvmStatic
        fun newInstance(due_date: String, latefee: Latefee?): LatefeePopup {
            return LatefeePopup().apply {
                arguments = Bundle().apply {
                    putString(KEY_DUE_DATE, due_date)
                    // A null fee becomes a default Latefee, so the non-null read in onCreateView
                    // holds for instances built here.
                    putParcelable(KEY_LATEFEE, latefee ?: Latefee())
                }
            }
        }
    }

    interface EventListener {
        fun onCancel() {}

        fun onSave(latefee: Latefee?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both arguments are required; a fragment created without newInstance fails here.
        mViewModel.dueDate = arguments?.getString(KEY_DUE_DATE)!!
        mViewModel.latefee = arguments?.getParcelable<Latefee>(KEY_LATEFEE)!!

        _binding = PopupLatefeeBinding.inflate(inflater, container, false).apply {
            form.setData(mViewModel.mForm)
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()

        // mTypes must be filled before setDefaultValues, whose type lookup and text watcher depend
        // on it.
        initDropdowns()
        initOptions()
        setDefaultValues()

        form {
            inputLayout(mBinding.form.inputType, "type") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                length().atMost(255)
            }

            inputLayout(mBinding.form.inputAmount, "amount") {
                conditional({
                    // Amount is checked only when the type is not 0. An unmatched label yields
                    // null, which is not 0, so it is still checked.
                    mTypes[mBinding.form.inputType.editText?.text?.toString()] != 0
                }) {
                    assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
                    isDecimal().atLeast(0.0)
                }
                length().atMost(11)
            }

            submitWith(mBinding.appBar.menu, R.id.save) { result ->
                hideKeyboard()

                // A type label missing from mTypes falls back to 1, and unparsable amount text to
                // 0.0.
                val type = mTypes[result["type"]!!.value.toString()] ?: 1
                val amount = result["amount"]!!.value.toString().toDoubleOrNull() ?: 0.0
                // Null means no late option is selected, which shows the error instead of saving.
                val late = mViewModel.getSelectedLateOption()?.value?.toString()?.toInt()

                // Check if the type is none, otherwise, check the provided values
                if (type == 0) {
                    mEvent?.onSave(null)
                    dismiss()
                } else if (late == null) {
                    mBinding.form.viewLateError.show()
                } else {
                    mEvent?.onSave(
                        mViewModel.latefee.also {
                            it.type = type
                            it.amount = amount
                            it.late = late
                        }
                    )
                    dismiss()
                }
            }
        }
    }

    private fun initDropdowns() {
        val labels = resources.getStringArray(R.array.popup_latefee_form_label_list_types)
        val values = resources.getIntArray(R.array.popup_latefee_form_value_list_types)
        // Pairs labels and values by index, so the values array must not be longer than the labels
        // array. A repeated label keeps the last value.
        values.forEachIndexed { index, value -> mTypes.put(labels[index], value) }

        // Add types list to autocompletetextview
        val adapter = NonFilterableArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, labels)
        mBinding.form.inputType.editText?.let { et -> (et as? AutoCompleteTextView)?.setAdapter(adapter) }

        mBinding.form.inputType.editText?.addTextChangedListener(object : TextWatcher {
            // Each edit looks up the whole current text, so partial text hides the amount field
            // until it matches a label.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = onTypeChange(mTypes[text.toString()])

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    private fun onTypeChange(type: Int?) {
        mBinding.form.apply {
            inputAmount.show()
            viewLate.show()
            listLate.show()
            // Type 2 shows a "$" prefix and type 1 shows no affixes. Any other value, including 0
            // or null, hides the amount field and the late list.
            if (type == 2) {
                inputAmount.prefixText = "$"
                inputAmount.suffixText = null
            } else if (type == 1) {
                inputAmount.prefixText = null
                inputAmount.suffixText = null
            } else {
                inputAmount.hide()
                viewLate.hide()
                listLate.hide()
            }
        }
    }

    private fun initOptions() {
        val list = mutableListOf<OptionUi>()
        resources.getIntArray(R.array.popup_latefee_form_value_list_late).forEachIndexed { _, late ->
            val enabled = Carbon.parse(mViewModel.dueDate).addDays(late).isEqualOrAfter(Carbon.today())
            val label = late.toDateString(requireContext())
            val value = late.toInt()
            // A stored late value is preselected only if its option is still enabled.
            val checked = enabled && mViewModel.latefee.late == late.toInt()
            list += OptionUi(label, value, enabled, checked)
        }

        mViewModel.lateOptions = list

        // Init adapter
        val adapter = OptionAdapter()
        adapter.addEventListener(object : OptionAdapter.EventListener {
            override fun onClick(optionUi: OptionUi, position: Int) {
                mBinding.form.viewLateError.hide()
                mViewModel.setSelectedLateOption(optionUi)
            }
        })

        // Init list view
        mBinding.form.listLate.apply {
            this.adapter = adapter
            setHasFixedSize(true)
        }

        // notifyDataSetChanged redraws every row, so checked-state changes appear even when
        // submitList receives the same list instance.
        mViewModel.mLateOptions.observe(viewLifecycleOwner) { list -> adapter.submitList(list).also { adapter.notifyDataSetChanged() } }
    }

    private fun setDefaultValues() {
        // The flag lives in the view model, so a rebuilt view does not overwrite values already in
        // the form.
        if (!mViewModel.mForm.initialized) {
            // Type
            mBinding.form.inputType.editText?.doOnLayout {
                // Reverse lookup from type value to label. With no match, the text is set to null;
                // false keeps the dropdown from filtering or opening.
                val type = mTypes.filter { it.value == mViewModel.latefee.type }.keys.firstOrNull()
                (it as AutoCompleteTextView).setText(type, false)
            }

            // Amount
            mBinding.form.inputAmount.editText?.doOnLayout {
                (it as EditText).setText(mViewModel.latefee.amount.toString())
            }

            // Set at once, although the doOnLayout callbacks above run only after layout.
            mViewModel.mForm.initialized = true
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener { dismiss() }
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
