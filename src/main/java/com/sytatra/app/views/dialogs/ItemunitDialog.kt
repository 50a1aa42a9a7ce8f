/*
 * A dialog for choosing, creating, editing and deleting item units, showing a list panel or one of
 * two forms according to a State held in a view model. The view model is scoped to the parent
 * fragment, so the state, the query and the unit list are shared with that fragment. onViewCreated
 * wires the list, the query field and both forms, then observes the state and shows one panel
 * while hiding the other two. Picking a row hands the unit to the registered EventListener and
 * dismisses the dialog.
 */
package com.sytatra.app.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.DialogItemunitBinding
import com.sytatra.app.extentions.focus
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.reset
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.textInputAsFlow
import com.sytatra.app.models.Itemunit
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.dialogs.ItemunitDialogViewModel
import com.sytatra.app.views.adapters.items.ItemunitAdapter
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ItemunitDialog : DialogFragment() {

    companion object {

        @JvmStatic
        fun newInstance(): ItemunitDialog = ItemunitDialog().apply {
            arguments = Bundle()
        }
    }

    private var _binding: DialogItemunitBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val mBinding
        get() = _binding!!

    private lateinit var mViewModel: ItemunitDialogViewModel

    /**
     * Assigned only inside the doOnLayout callback, so reading it before the first layout throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mItemunitIndexAdapter: ItemunitAdapter

    /**
     * Click forwards the unit and closes the dialog. Edit switches to State.Edit, whose observer
     * fills the edit form. Delete is left to the view model.
     */
    private val mItemunitEventListener = object : ItemunitAdapter.ItemunitEventListener {
        override fun onClick(itemunit: Itemunit) {
            // If no listener was registered, the pick is dropped but the dialog is still
            // dismissed.
            mEvent?.onClick(itemunit)
            dismiss()
        }

        override fun onEdit(itemunit: Itemunit) {
            mViewModel.setState(ItemunitDialogViewModel.State.Edit(itemunit))
        }

        override fun onDelete(itemunit: Itemunit) {
            mViewModel.delete(itemunit)
        }

    }

    // region Dialog Controller
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogItemunitBinding.inflate(inflater, container, false)
        // requireParentFragment throws unless this dialog is shown as a child of another fragment.
        mViewModel = ViewModelProvider(requireParentFragment()).get(ItemunitDialogViewModel::class.java)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageIndex()

        manageCreate()

        manageEdit()

        // Registered after the three manage calls, so the first state delivered finds the panels
        // and forms already wired.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ItemunitDialogViewModel.State.Index -> mBinding.also { binding ->
                    binding.formCreate.hide()
                    binding.formEdit.hide()
                    binding.viewIndex.show()
                    hideKeyboard()
                }
                is ItemunitDialogViewModel.State.Create -> mBinding.also { binding ->
                    binding.viewIndex.hide()
                    binding.formEdit.hide()
                    binding.formCreate.show()
                    binding.inputCreateName.editText?.focus(true)
                }
                is ItemunitDialogViewModel.State.Edit -> mBinding.also { binding ->
                    binding.viewIndex.hide()
                    binding.formCreate.hide()
                    binding.formEdit.show()
                    // Pre-fills the edit field with the current name of the unit being edited.
                    binding.inputEditName.editText?.also { editText ->
                        editText.setText(state.itemunit.name)
                        editText.focus(true)
                    }
                }
            }
        }
    }

    private fun manageIndex() {
        // The adapter needs the measured width of the root view
        mBinding.viewRoot.doOnLayout { viewRoot ->
            mItemunitIndexAdapter = ItemunitAdapter()
            mItemunitIndexAdapter.addItemunitEventListener(mItemunitEventListener)
            mItemunitIndexAdapter.setItemunitMinWidth(viewRoot.measuredWidth)

            mBinding.viewList.adapter = mItemunitIndexAdapter

            // Each emission prepends a synthetic "no unit" row built with zero numeric fields, a
            // fresh Helper.uuid() and the localized label. For example, three stored units become
            // four rows, and picking the first row passes this synthetic unit to the listener.
            mViewModel.mItemunits.observe(viewLifecycleOwner) { itemunits ->
                mItemunitIndexAdapter.submitList(listOf(
                    Itemunit(
                        0L,
                        Helper.uuid(),
                        0L,
                        resources.getString(R.string.item_unit_list_item_no_unit),
                        0L
                    )
                ) + itemunits)
            }
        }

        // region Query
        mBinding.inputQuery.editText?.also { inputQuery ->
            inputQuery.setText(mViewModel.mQuery.value)

            // With the 500 ms debounce, a burst of typing produces one setQuery call after the
            // pause. That call reads the field's current text rather than the emitted value. The
            // field is first seeded from mQuery, so a previous query is shown again.
            inputQuery.textInputAsFlow()
                .debounce(500L)
                .onEach {
                    mViewModel.setQuery(inputQuery.text.toString())
                }
                .launchIn(lifecycleScope)
        }
        // endregion

        // region Button Create
        mBinding.btnCreate.setOnClickListener {
            mViewModel.setState(ItemunitDialogViewModel.State.Create)
        }
        // endregion
    }

    private fun manageCreate() {
        mBinding.btnBackFromCreate.setOnClickListener {
            mViewModel.setState(ItemunitDialogViewModel.State.Index)
        }

        // vvalidator runs the submit callback only when the name field is non-blank.
        form {
            inputLayout(mBinding.inputCreateName, name = "name") {
                assert(getString(R.string.iem_is_not_empty)) {
                    it.editText?.text.isNotNullOrBlank()
                }
            }

            submitWith(mBinding.btnStore.id) { result ->
                hideKeyboard()

                // The trimmed name is sent to the view model. On success the form is reset and the
                // back button's listener returns to State.Index. On failure the exception message
                // is shown on the input.
                mViewModel.create(result["name"]!!.value.toString().trim()) {
                    if (it.isSuccess) {
                        reset()

                        mBinding.btnBackFromCreate.performClick()
                    }

                    it.exceptionOrNull()?.let {
                        mBinding.inputCreateName.error = it.message
                    }
                }
            }
        }
    }

    private fun manageEdit() {
        mBinding.btnBackFromEdit.setOnClickListener {
            mViewModel.setState(ItemunitDialogViewModel.State.Index)
        }

        form {
            inputLayout(mBinding.inputEditName, name = "name") {
                assert(getString(R.string.iem_is_not_empty)) {
                    it.editText?.text.isNotNullOrBlank()
                }
            }

            submitWith(mBinding.btnUpdate.id) { result ->
                hideKeyboard()

                // Only the new name is passed. The unit being edited reached the view model
                // earlier through State.Edit in onEdit.
                mViewModel.update(result["name"]!!.value.toString().trim()) {
                    if (it.isSuccess) {
                        reset()

                        mBinding.btnBackFromEdit.performClick()
                    }

                    it.exceptionOrNull()?.let {
                        mBinding.inputEditName.error = it.message
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy. Any later mBinding access
        // throws.
        _binding = null
    }
    // endregion

    // region Event Listener
    private var mEvent: EventListener? = null

    /**
     * Holds a single listener, so a second call replaces the first one.
     */
    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    interface EventListener {
        fun onClick(itemunit: Itemunit)
    }
    // endregion

}
