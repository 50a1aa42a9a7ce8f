/*
 * Shows a dialog that lists item categories and lets the user pick one, search, reorder by
 * dragging, create, edit or delete. The view model comes from the parent fragment and holds a
 * state (Index, Create or Edit); the observer in onViewCreated turns each state into exactly one
 * visible panel. The forms and the adapter's callbacks only change that state or call view-model
 * methods. The list comes from the view model with an uncategorized entry appended, and a picked
 * category goes to the single registered EventListener before the dialog closes. manageIndex must
 * run before the state observer is registered because it creates the adapter that
 * adjustItemcategoryIndexAdapterMode uses.
 */
package com.sytatra.app.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.DialogItemcategoryBinding
import com.sytatra.app.extentions.focus
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.isNotNullOrBlank
import com.sytatra.app.extentions.reset
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.textInputAsFlow
import com.sytatra.app.models.Itemcategory
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.dialogs.ItemcategoryDialogViewModel
import com.sytatra.app.views.adapters.items.ItemcategoryAdapter

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ItemcategoryDialog : DialogFragment() {
    /**
     * Set in onCreateView from the parent fragment's provider, so its state and query outlive this
     * dialog and are shared with the parent; reading it before onCreateView throws.
     */
    internal lateinit var mViewModel: ItemcategoryDialogViewModel

    /**
     * Created in manageIndex; any use before that call throws an uninitialized-property error.
     */
    private lateinit var mItemcategoryAdapter: ItemcategoryAdapter

    /**
     * Non-null only between onCreateView and onDestroyView; mBinding throws if it is read outside
     * that window.
     */
    private var _binding: DialogItemcategoryBinding? = null

    /**
     * Holds at most one listener; addEventListener replaces any earlier one.
     */
    private var mEvent: EventListener? = null

    /**
     * Routes the adapter's row actions: a click picks and closes, edit switches the view model to
     * the Edit state, and delete goes straight to the view model.
     */
    private val mItemcategoryEventListener: ItemcategoryAdapter.ItemcategoryEventListener =
        object : ItemcategoryAdapter.ItemcategoryEventListener {
            override fun onClick(itemcategory: Itemcategory) {
                mEvent?.onClick(itemcategory)
                // The listener is called before dismiss, so it receives the category while the
                // dialog still exists.
                dismiss()
            }

            override fun onEdit(itemcategory: Itemcategory) {
                mViewModel.setState(ItemcategoryDialogViewModel.State.Edit(itemcategory))
            }

            override fun onDelete(itemcategory: Itemcategory) {
                mViewModel.delete(itemcategory)
            }
        }

    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout using the view binding for this fragment
        _binding = DialogItemcategoryBinding.inflate(inflater, container, false)

        // Instantiate a view model using the parent fragment
        val provider = ViewModelProvider(requireParentFragment())

        // The provider returns the same instance for as long as the parent fragment lives, so a
        // reopened dialog sees the previous state.
        mViewModel = provider[ItemcategoryDialogViewModel::class.java]

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageIndex()
        manageCreate()
        manageEdit()

        // Each state shows one of the three panels and hides the other two.
        mViewModel.mState.observe(viewLifecycleOwner) {
            when (it) {
                is ItemcategoryDialogViewModel.State.Index -> {
                    mBinding.formCreate.hide()
                    mBinding.formEdit.hide()
                    mBinding.viewIndex.show()
                    hideKeyboard()
                    // Re-entering Index reapplies the adapter mode and reattaches the list at the
                    // current width.
                    adjustItemcategoryIndexAdapterMode()
                }
                is ItemcategoryDialogViewModel.State.Create -> {
                    mBinding.viewIndex.hide()
                    mBinding.formEdit.hide()
                    mBinding.formCreate.show()
                    mBinding.inputCreateName.editText?.focus(true)
                }
                is ItemcategoryDialogViewModel.State.Edit -> {
                    mBinding.viewIndex.hide()
                    mBinding.formCreate.hide()
                    mBinding.formEdit.show()
                    mBinding.inputEditName.editText?.apply {
                        // The Edit state carries the category being edited, so its current name is
                        // prefilled.
                        setText(it.itemcategory.name)
                        focus(true)
                    }
                }
            }
        }
    }

    /**
     * Shows the search bar in Search mode and the sort bar in any other mode, then attaches the
     * adapter with a minimum row width equal to the root's measured width. If the root has not
     * been laid out yet, as on first open, this waits for the next layout pass so that the width
     * is not zero.
     */
    private fun adjustItemcategoryIndexAdapterMode() {
        if (ItemcategoryAdapter.Mode.Search != mItemcategoryAdapter.mode) {
            mBinding.viewModeSearch.hide()
            mBinding.viewModeSort.show()
            // Leaving search mode empties the query field.
            mBinding.inputQuery.editText?.setText(null)

            mBinding.viewRoot.apply {
                // Only when the root is laid out and no new layout is pending is measuredWidth
                // current.
                if (isLaidOut && !isLayoutRequested) {
                    mBinding.viewList.apply {
                        mItemcategoryAdapter.setItemcategoryMinWidth(mBinding.viewRoot.measuredWidth)
                        adapter = mItemcategoryAdapter
                    }

                    mItemcategoryAdapter.notifyDataSetChanged()
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener removes itself so it runs once; without this, every
                            // later layout change would reattach the adapter and refresh the whole
                            // list.
                            view.removeOnLayoutChangeListener(this)

                            mBinding.viewList.apply {
                                mItemcategoryAdapter.setItemcategoryMinWidth(view.measuredWidth)
                                adapter = mItemcategoryAdapter
                            }

                            mItemcategoryAdapter.notifyDataSetChanged()
                        }
                    })
                }
            }
        } else {
            // Search mode does the same attach steps but keeps the query text.
            mBinding.viewModeSearch.show()
            mBinding.viewModeSort.hide()

            mBinding.viewRoot.apply {
                if (isLaidOut && !isLayoutRequested) {
                    mBinding.viewList.apply {
                        mItemcategoryAdapter.setItemcategoryMinWidth(mBinding.viewRoot.measuredWidth)
                        adapter = mItemcategoryAdapter
                    }

                    mItemcategoryAdapter.notifyDataSetChanged()
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            view.removeOnLayoutChangeListener(this)

                            mBinding.viewList.apply {
                                mItemcategoryAdapter.setItemcategoryMinWidth(view.measuredWidth)
                                adapter = mItemcategoryAdapter
                            }

                            mItemcategoryAdapter.notifyDataSetChanged()
                        }
                    })
                }
            }
        }
    }

    /**
     * Wires the index panel: the mode switch buttons, the search field, the adapter and its drag
     * support, the create button and the list feed.
     */
    private fun manageIndex() {
        mBinding.btnSwitchToSearch.setOnClickListener {
            mItemcategoryAdapter.mode = ItemcategoryAdapter.Mode.Search

            adjustItemcategoryIndexAdapterMode()
        }

        mBinding.btnSwitchToDrag.setOnClickListener {
            hideKeyboard()

            mItemcategoryAdapter.mode = ItemcategoryAdapter.Mode.Drag

            adjustItemcategoryIndexAdapterMode()
        }

        mBinding.inputQuery.editText?.apply {
            // Restores the query held in the view model, so a reopened dialog shows the last
            // search.
            setText(mViewModel.mQuery.value)
            // setQuery runs only once 500 ms pass with no new input; typing "ab" quickly sends a
            // single setQuery("ab"). It reads the field's current text rather than the emitted
            // value.
            textInputAsFlow().debounce(500).onEach {
                mViewModel.setQuery(text.toString())
            }.launchIn(lifecycleScope)
        }

        // The adapter is created here, before the touch helper and the list observer need it.
        mItemcategoryAdapter = ItemcategoryAdapter()

        mItemcategoryAdapter.addItemcategoryEventListener(mItemcategoryEventListener)

        // Whether a drag may start is decided for each gesture by getMovementFlags below.
        ItemTouchHelper(mItemTouchHelperCallback).attachToRecyclerView(mBinding.viewList)

        mBinding.btnCreate.setOnClickListener {
            mViewModel.setState(ItemcategoryDialogViewModel.State.Create)
        }

        // Each emission rebuilds the placeholder entry from the uncategorized string resource.
        mViewModel.mItemCategories.observe(viewLifecycleOwner) {
            val item = listOf(
                Itemcategory(
                    0,
                    Helper.uuid(),
                    0,
                    resources.getString(R.string.item_category_list_item_uncategorized),
                    0
                )
            )

            // The placeholder always comes last, after the view model's categories.
            mItemcategoryAdapter.submitList(it + item)
        }
    }

    /**
     * Wires the create panel: back returns to Index, and the form requires a non-blank name before
     * store may submit.
     */
    private fun manageCreate() {
        mBinding.btnBackFromCreate.setOnClickListener {
            mViewModel.setState(ItemcategoryDialogViewModel.State.Index)
        }

        form {
            inputLayout(mBinding.inputCreateName, "name") {
                // The check uses the untrimmed text, and the value is trimmed at submit, so "  a "
                // is stored as "a".
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
            }

            submitWith(mBinding.btnStore.id) {
                hideKeyboard()

                // The "name" key matches the inputLayout registered above.
                mViewModel.create(it["name"]!!.value.toString().trim()) { result ->
                    result.onSuccess {
                        this@form.reset()
                        // Reuses the back button's handler, so a successful create leaves by the
                        // same path as a manual return.
                        mBinding.btnBackFromCreate.performClick()
                    }

                    result.onFailure {
                        // A failure keeps the create panel open and shows the error message on the
                        // name field.
                        mBinding.inputCreateName.error = it.message
                    }
                }
            }
        }
    }

    /**
     * Mirrors manageCreate for editing; only the trimmed new name is passed to update, not the
     * category being edited.
     */
    private fun manageEdit() {
        mBinding.btnBackFromEdit.setOnClickListener {
            mViewModel.setState(ItemcategoryDialogViewModel.State.Index)
        }

        form {
            inputLayout(mBinding.inputEditName, "name") {
                assert(getString(R.string.iem_is_not_empty)) { it.editText?.text.isNotNullOrBlank() }
            }

            submitWith(mBinding.btnUpdate.id) {
                hideKeyboard()

                mViewModel.update(it["name"]!!.value.toString().trim()) { result ->
                    result.onSuccess {
                        this@form.reset()
                        mBinding.btnBackFromEdit.performClick()
                    }

                    result.onFailure {
                        mBinding.inputEditName.error = it.message
                    }
                }
            }
        }
    }

    /**
     * Drives drag reordering of the list and the highlight colors shown during a gesture.
     */
    private val mItemTouchHelperCallback = object : ItemTouchHelper.Callback() {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            mItemcategoryAdapter.swipe(
                viewHolder.bindingAdapterPosition,
                target.bindingAdapterPosition
            )

            // update the order of both swapped categories
            val first = mItemcategoryAdapter.currentList[viewHolder.bindingAdapterPosition]
            // The rows at the dragged and target positions swap order values, which are 1-based;
            // dragging from index 2 to index 3 gives updateOrder(list[2], 4) and
            // updateOrder(list[3], 3).
            val second = mItemcategoryAdapter.currentList[target.bindingAdapterPosition]

            mViewModel.updateOrder(first, target.bindingAdapterPosition + 1L)
            mViewModel.updateOrder(second, viewHolder.bindingAdapterPosition + 1L)

            return true
        }

        // Swipe flags are always 0 in getMovementFlags, so this callback has nothing to handle.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
        ): Int {
            // Dragging up or down is allowed only in the Index state with the adapter in Drag
            // mode; any other case returns no movement at all.
            return if (
                mViewModel.mState.value is ItemcategoryDialogViewModel.State.Index
                &&
                mItemcategoryAdapter.mode is ItemcategoryAdapter.Mode.Drag
            ) {
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            } else {
                makeMovementFlags(0, 0)
            }
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // While a gesture is active, the list and the held row change color; clearView
            // restores both colors afterwards.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                (viewHolder as? ItemcategoryAdapter.ViewHolder)?.apply {
                    // Change the background color of the list.
                    mBinding.viewList.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.carnation_100))

                    // Change the background color of the [viewHolder].binding.layout
                    // to represent the dragging state.
                    binding.layout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_500))
                }
            }

            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            // Once the gesture ends, the row gets a slightly different white and the list returns
            // to plain white.
            super.clearView(recyclerView, viewHolder)

            (viewHolder as? ItemcategoryAdapter.ViewHolder)?.apply {
                // Change the background color of the [viewHolder].binding.layout
                // to represent the fixed state.
                binding.layout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_500_90))

                mBinding.viewList.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_500))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the dialog keeps no reference to a destroyed view.
        _binding = null
    }

    fun addEventListener(eventListener: EventListener) {
        mEvent = eventListener
    }

    companion object {
        @JvmStatic
        fun newInstance(): ItemcategoryDialog {
            // The dialog takes no parameters, so the arguments bundle stays empty.
            return ItemcategoryDialog().apply { arguments = Bundle() }
        }
    }

    /**
     * Implemented by whatever receives the picked category; it is called once, just before the
     * dialog closes.
     */
    interface EventListener {
        fun onClick(itemcategory: Itemcategory)
    }
}
