/*
 * Shows a bottom sheet where the user picks a table design from a paged list and toggles three
 * line-item flags, then passes the edited Table to an EventListener on save. newInstance stores
 * the Table in the arguments, and onCreateView loads it into TablePopupViewModel. onViewCreated
 * then wires the app bar, the checkboxes, the design list and the save action. Checkbox changes
 * and list taps only update view-model state until save writes the flags onto the selected table.
 * Callbacks reach a caller only if addEventListener was called first.
 */
package com.sytatra.app.views.popups.designs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.doOnLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupDesignTableBinding
import com.sytatra.app.models.designs.Table
import com.sytatra.app.viewmodels.popups.designs.TablePopupViewModel
import com.sytatra.app.views.adapters.PagingLoadStateAdapter
import com.sytatra.app.views.adapters.designs.TableAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TablePopup : BottomSheetDialogFragment() {

    companion object {

        const val KEY_TABLE = "table"

        @JvmStatic
        fun newInstance(
            table: Table
        ): TablePopup {
            return TablePopup().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_TABLE, table)
                }
            }
        }
    }

    private val mViewModel: TablePopupViewModel by viewModels()
    private var _binding: PopupDesignTableBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroy clears it.
     */
    private val mBinding get() = _binding!!

    internal lateinit var mAdapter: TableAdapter
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Stays null until addEventListener is called. Every use goes through ?., so without a
     * listener save and cancel only dismiss the sheet.
     */
    internal var mEvent: EventListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PopupDesignTableBinding.inflate(inflater, container, false)

        val table: Table? = arguments?.getParcelable(KEY_TABLE)
        // With no Table in the arguments, the sheet reports a cancel and dismisses itself, but it
        // still returns the inflated root so onCreateView yields a View.
        if (table != null) {
            mViewModel.table = table
            // The flags are read from a clone into separate view-model fields, so toggling a
            // checkbox does not touch the Table object until save.
            table.clone().apply {
                mViewModel.lineitemNumber = lineitem_number
                mViewModel.lineitemDescription = lineitem_description
                mViewModel.lineitemGroupByCategory = lineitem_group_by_category
            }
        } else {
            mEvent?.onCancel()
            dismiss()
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()
        manageTableSetting()
        manageTableStyle()

        form {
            submitWith(mBinding.appBar.menu, R.id.save) {
                // The flags are written onto whichever table is selected at save time. If the user
                // picked another design in the list, the current flags carry over to that design,
                // which is changed in place before it is passed on.
                mEvent?.onSave(mViewModel.table.apply {
                    this.lineitem_number = mViewModel.lineitemNumber
                    this.lineitem_description = mViewModel.lineitemDescription
                    this.lineitem_group_by_category = mViewModel.lineitemGroupByCategory
                })
                dismiss()
            }
        }
    }

    private fun manageTableSetting() {
        // The checked state is set inside doOnLayout and before the listener is attached. Because
        // of that order, the initial assignment does not fire the listener or write the value back
        // to the view model.
        mBinding.inputLineitemNumber.doOnLayout { view ->
            (view as CheckBox).apply {
                isChecked = mViewModel.lineitemNumber
                setOnCheckedChangeListener { _, checked ->
                    mViewModel.lineitemNumber = checked
                }
            }
        }
        mBinding.inputLineitemDescription.doOnLayout { view ->
            (view as CheckBox).apply {
                isChecked = mViewModel.lineitemDescription
                setOnCheckedChangeListener { _, checked ->
                    mViewModel.lineitemDescription = checked
                }
            }
        }
        mBinding.inputLineitemGroupByCategory.doOnLayout { view ->
            (view as CheckBox).apply {
                isChecked = mViewModel.lineitemGroupByCategory
                setOnCheckedChangeListener { _, checked ->
                    mViewModel.lineitemGroupByCategory = checked
                }
            }
        }
    }

    private fun manageTableStyle() {
        mBottomSheetBehavior = (dialog as BottomSheetDialog).behavior

        val listener = object : TableAdapter.EventListener {
            override fun onClick(
                table: Table,
                oldPosition: Int,
                newPosition: Int
            ) {
                // For example, tapping row 3 while row 1 is selected stores the new table, marks
                // it selected in the adapter and rebinds rows 1 and 3. This clears the old
                // highlight and shows the new one.
                mViewModel.table = table
                mAdapter.postSelected(mViewModel.table)

                mAdapter.notifyItemChanged(oldPosition)
                mAdapter.notifyItemChanged(newPosition)
            }
        }
        mAdapter = TableAdapter(requireContext()).apply {
            postSelected(mViewModel.table)
            addEventListener(listener)
        }
        mBinding.listTable.apply {
            adapter = mAdapter.withLoadStateFooter(PagingLoadStateAdapter())
            setHasFixedSize(false)
        }
        // Expand the collapsed sheet once the content is scrolled
        mBinding.layoutContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {
                // Only a collapsed sheet is expanded; any other state is left alone.
                if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work on an older PagingData when a newer one arrives. Collection
            // stops when the view lifecycle ends.
            mViewModel.mPagedTables.collectLatest {
                mAdapter.submitData(it)
            }
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding here means any later use of mBinding fails.
        _binding = null
    }

    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    interface EventListener {
        fun onSave(
            table: Table
        )

        /**
         * The empty default body means implementers only have to provide onSave.
         */
        fun onCancel() {
        }
    }
}
