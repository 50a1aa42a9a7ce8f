package com.sytatra.app.views.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytatra.app.R
import com.sytatra.app.databinding.BottomsheetClientActionBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.withDeleteConfirmation
import com.sytatra.app.extentions.actions.navigateToEstimateCreate
import com.sytatra.app.extentions.actions.navigateToInvoiceCreate
import com.sytatra.app.models.Client
import com.sytatra.app.models.permissions.Action
import com.sytatra.app.viewmodels.bottomsheets.ClientActionBottomSheetViewModel
import com.sytatra.app.viewmodels.bottomsheets.ClientActionBottomSheetViewModel.State

/**
 * Class represent the client action bottom-sheet.
 * It provide different actions for one specific client.
 *
 * @constructor Create empty Client action bottom sheet
 */
class ClientActionBottomSheet : BaseBottomSheet() {

    // Variables
    private var _binding: BottomsheetClientActionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val mBinding get() = _binding!!
    private val mViewModel: ClientActionBottomSheetViewModel by viewModels()
    /**
     * Plain field, not saved in arguments: a sheet recreated by the system starts with no
     * listener, so onDelete is then skipped.
     */
    private var mEvent: EventListener? = null

    // <editor-fold desc="Lifecycle">
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // View-Model initialization
        mViewModel.initialize(arguments?.getString(KEY_UUID))

        // Binding
        _binding = BottomsheetClientActionBinding.inflate(inflater, container, false)

        // View
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View-Model state handling
        mViewModel.mState.observe(viewLifecycleOwner) {
            // Buttons get listeners only on Initialized, so they do nothing before it. A repeated
            // Initialized replaces the listeners instead of stacking them, because
            // setOnClickListener keeps one listener per view. Other states are ignored.
            when (it) {
                is State.Failure -> {
                    // Without a loaded client none of the actions can work, so the sheet closes
                    // itself.
                    hideKeyboard()
                    dismiss()
                }

                is State.Initialized -> {
                    // Create event listeners
                    manageEvents(it.client)

                    // Pro hints management
                    manageProHint()
                }

                else -> {
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; mBinding throws from here until the
        // view is created again.
        _binding = null
    }
    // </editor-fold>

    // <editor-fold desc="Set-up">
    /**
     * Set up view event listeners and manage the user input trigger actions.
     *
     * @param client Client
     */
    private fun manageEvents(client: Client) {
        // Action: Create invoice for the specific client
        mBinding.btnCreateInvoice.setOnClickListener {
            // Navigation
            mBaseFragment.navigateToInvoiceCreate(ClientActionBottomSheetDirections.actionGlobalInvoiceAlterFragment(clientUuid = client.uuid))

            // Close the bottom-sheet
            dismiss()
        }

        // Action: Create estimate for the specific client
        mBinding.btnCreateEstimate.setOnClickListener {
            // Navigation
            mBaseFragment.navigateToEstimateCreate(ClientActionBottomSheetDirections.actionGlobalEstimateAlterFragment(clientUuid = client.uuid))

            // Close the bottom-sheet
            dismiss()
        }

        // Action: Open client account statement
        mBinding.btnAccountStatement.setOnClickListener {
            // Navigation
            findNavController().navigate(ClientActionBottomSheetDirections.actionGlobalClientStatementFragment(client.uuid))

            // Close the bottom-sheet
            dismiss()
        }

        // Action: Edit the client real
        mBinding.btnEdit.setOnClickListener {
            // Navigation
            findNavController().navigate(
                ClientActionBottomSheetDirections.actionGlobalClientEditFragment(client.uuid)
            )

            // Close the bottom-sheet
            dismiss()
        }

        // Action: Delete the client real
        mBinding.btnDelete.setOnClickListener {
            // UI action
            withDeleteConfirmation {
                // View-Model action
                mViewModel.delete {
                    // Action based on the View-Model result
                    it.onSuccess {
                        // Trigger event
                        mEvent?.onDelete(client)

                        // Close the bottom-sheet
                        dismiss()

                        // Go back to the clients list unless it is already displayed
                        if (findNavController().currentDestination?.id != R.id.clients) {
                            // Skipping this when clients is already current avoids putting a
                            // second copy of the list on the back stack.
                            findNavController().navigate(ClientActionBottomSheetDirections.actionGlobalClients())
                        }
                    }.onFailure {
                        // The failure's message is shown if present, otherwise the generic
                        // not-found text.
                        Toast.makeText(
                            requireContext(),
                            it.message ?: getString(R.string.exm_not_found_message),
                            Toast.LENGTH_LONG
                        ).show()

                        // Close the bottom-sheet
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Manage how the pro hints should be displayed.
     * Display hints in case of invoice or estimate feature are locked.
     */
    private fun manageProHint() {
        // Create invoice
        mBinding.btnCreateInvoiceHint.apply {
            val permission = mBaseFragment.permission(Action.CreateInvoice())
            // The hint shows only when the action is not granted; its text is set either way.
            visibility = if (!permission.isGranted) View.VISIBLE else View.GONE
            text = permission.hint
        }

        // Create estimate
        mBinding.btnCreateEstimateHint.apply {
            val permission = mBaseFragment.permission(Action.CreateEstimate())
            visibility = if (!permission.isGranted) View.VISIBLE else View.GONE
            text = permission.hint
        }
    }
    // </editor-fold>

    // <editor-fold desc="Public methods">
    /**
     * I add the listener events to the class' instance.
     *
     * @param eventListener EventListener
     */
    fun addEventListener(eventListener: EventListener) {
        // Only one listener is kept; calling this again replaces the previous one.
        mEvent = eventListener
    }
    // </editor-fold>

    // <editor-fold desc="Companions">
    /**
     * Companion object
     *
     * @constructor Create empty Companion object
     */
    companion object {
        // Constants
        const val KEY_UUID = "uuid"

        /**
         * I create a new instance of the bottom-sheet to display the client actions.
         *
         * @param uuid UUID of the current client
         * @return ClientActionBottomSheet
         */
        @JvmStatic
        fun newInstance(uuid: String?) = ClientActionBottomSheet().apply {
            // The uuid goes into arguments, which survive recreation unlike the listener. A null
            // uuid is stored as is and passed to initialize.
            arguments = Bundle().apply {
                putString(KEY_UUID, uuid)
            }
        }
    }
    // </editor-fold>

    // <editor-fold desc="Sub-classes">
    /**
     * Interface to listen the event trigger by the class.
     *
     */
    interface EventListener {
        /**
         * A client has been successfully deleted.
         *
         * @param client Client
         */
        fun onDelete(client: Client) {
        }
    }
    // </editor-fold>
}
