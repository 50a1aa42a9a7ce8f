/*
 * Shows the invoice settings screen. It starts the view model's load in onCreateView and wires the
 * three editing rows only once the state reports Initialized. Each row opens a popup seeded from
 * mViewModel.mInvoiceSetting, and the popup's onSave passes the edited value to the matching view
 * model update, with the preloader shown until that update's callback runs. A Failure state hides
 * the keyboard and leaves the screen through back navigation. The binding exists only between
 * onCreateView and onDestroyView, so mBinding must not be read outside that window.
 */
package com.sytatra.app.views.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentSettingInvoiceBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.show
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Information
import com.sytatra.app.models.subs.Label
import com.sytatra.app.models.ui.Tutorial
import com.sytatra.app.viewmodels.settings.InvoiceSettingViewModel
import com.sytatra.app.views.dialogs.TutorialDialog
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.popups.DesignPopup
import com.sytatra.app.views.popups.InformationPopup
import com.sytatra.app.views.popups.LabelPopup

class InvoiceSettingFragment : BaseFragment()
{
    // * Variables
    private val mViewModel : InvoiceSettingViewModel by viewModels()

    // * Binding
    private var _binding: FragmentSettingInvoiceBinding? = null
    /**
     * Non-null view of _binding that throws if read before inflation or after onDestroyView has
     * cleared it.
     */
    private val mBinding get() = _binding!!

    // * * * * * * * * * * * * * * * * * * * * *
    // * Lifecycle
    // * * * * * * * * * * * * * * * * * * * * *

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // The preloader is shown before loading starts; the state observer in onViewCreated is
        // what hides it again.
        preloader(true)
        mViewModel.initialize()
        _binding = FragmentSettingInvoiceBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        // The middleware is installed before the base class's onViewCreated runs.
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        display(false, false)

        manageAppbar()

        mViewModel.mState.observe(viewLifecycleOwner) {

            // The preloader follows the state: it is visible only while Initializing and hidden
            // for Initialized, Failure and any other state.
            preloader(it is InvoiceSettingViewModel.State.Initializing)

            when(it)
            {
                is InvoiceSettingViewModel.State.Failure -> {
                    hideKeyboard()
                    requireActivity().onBackPressed()
                }

                is InvoiceSettingViewModel.State.Initialized -> {
                    // This runs on every Initialized emission, and setOnClickListener replaces
                    // earlier listeners rather than adding to them.
                    manageIndex()
                }

                else -> Unit
            }
        }
    }

    // * * * * * * * * * * * * * * * * * * * * *
    // * Manager
    // * * * * * * * * * * * * * * * * * * * * *

    private fun manageIndex()
    {
        // * Information
        mBinding.layoutInformation.setOnClickListener { launchInformationPopup() }
        // * Design
        mBinding.layoutDesign.setOnClickListener { launchDesignPopup() }
        // * Label
        mBinding.layoutLabel.setOnClickListener { launchLabelPopup() }

        // * Tutorial
        with(mBinding.btnTutorial)
        {
            // The same Tutorial arguments are passed to Tutorial.ignore in the close handler, so a
            // dismissed banner stays GONE when this runs again.
            root.apply { visibility = if (!Tutorial.isIgnored(mAppbook, 8L, 101)) View.VISIBLE else View.GONE }
            viewTitle.text = getString(R.string.tutorial_invoice_settings)
            btnClose.show()
            viewClickable.setOnClickListener {
                TutorialDialog.newInstance(8L).show(childFragmentManager, "1304")
            }
            btnClose.setOnClickListener {
                // The dismissal is stored before the banner is hidden, so it stays hidden the next
                // time manageIndex runs.
                Tutorial.ignore(mAppbook, 8L, 101)
                root.hide()
            }
        }

    }

    private fun launchInformationPopup()
    {
        // Copies six fields of the current setting into Information in this order, which must
        // match the order of Information's constructor parameters.
        val popup = InformationPopup.newInstance(mViewModel.mInvoiceSetting.run { Information(next_number, note, condition, email_message, reminder_message, receipt_message) }, "Invoice")

        popup.addEventListener(object: InformationPopup.EventListener {
            override fun onSave(information: Information)
            {
                // The preloader stays up until the view model calls the completion lambda passed
                // to updateInformation.
                preloader(true)
                mViewModel.updateInformation(information) {
                    preloader(false)
                }
            }
        })

        popup.show(childFragmentManager, "3021")
    }

    private fun launchDesignPopup()
    {
        val popup = DesignPopup.newInstance(mViewModel.mInvoiceSetting.design, "Invoice")

        popup.addEventListener(object: DesignPopup.EventListener {
            override fun onSave(design: Design)
            {
                preloader(true)
                mViewModel.updateDesign(design) {
                    preloader(false)
                }
            }
        })

        popup.show(childFragmentManager, "3022")
    }

    private fun launchLabelPopup()
    {
        val popup = LabelPopup.newInstance(mViewModel.mInvoiceSetting.label, "Invoice")

        popup.addEventListener(object: LabelPopup.EventListener {
            override fun onSave(label: Label)
            {
                preloader(true)
                mViewModel.updateLabel(label) {
                    preloader(false)
                }
            }
        })

        popup.show(childFragmentManager, "3030")
    }

    // * * * * * * * * * * * * * * * * * * * * *
    // * Appbar
    // * * * * * * * * * * * * * * * * * * * * *

    private fun manageAppbar()
    {
        // The app bar's navigation icon uses the shared back listener from BaseFragment.
        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)
    }

    // * * * * * * * * * * * * * * * * * * * * *
    // * Lifecycle
    // * * * * * * * * * * * * * * * * * * * * *

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive
        // while it stays on the back stack.
        _binding = null
    }
}
