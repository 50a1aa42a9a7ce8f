/*
 * Lets the user edit estimate settings through three popups. Creating the view turns the preloader
 * on and starts the view model's initialization. The state observer then keeps the preloader on
 * only while Initializing, leaves the screen on Failure, and on Initialized attaches the click
 * listeners. Each popup is filled from the view model's mEstimateSetting, and its onSave callback
 * passes the edited value to the matching view model update. The preloader stays on until that
 * update runs its completion lambda.
 */
package com.sytatra.app.views.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sytatra.app.databinding.FragmentSettingEstimateBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Information
import com.sytatra.app.models.subs.Label
import com.sytatra.app.viewmodels.settings.EstimateSettingViewModel
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.popups.DesignPopup
import com.sytatra.app.views.popups.InformationPopup
import com.sytatra.app.views.popups.LabelPopup

class EstimateSettingFragment : BaseFragment() {

    private val mViewModel : EstimateSettingViewModel by viewModels()

    private var _binding : FragmentSettingEstimateBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val mBinding get() = _binding!!

    /**
     * @inheritDoc
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        preloader(true)
        // Called each time the view is recreated, such as on return from the back stack, not only
        // on the first creation.
        mViewModel.initialize()
        _binding = FragmentSettingEstimateBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * @inheritDoc
     */
    override fun onViewCreated(view : View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)

        display(false)
        manageAppbar()
        // Leave the screen on failure, wire up the entries once the settings are loaded
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            preloader(state is EstimateSettingViewModel.State.Initializing)
            if (state is EstimateSettingViewModel.State.Failure) {
                hideKeyboard()
                requireActivity().onBackPressed()
            }
            else if (state is EstimateSettingViewModel.State.Initialized){
                // Entries stay inert until the state reaches Initialized; a repeated Initialized
                // just replaces the listeners, because setOnClickListener keeps only the latest
                // one.
                manageIndex()
            }
        }
    }

    private fun manageIndex() {
        mBinding.layoutInformation.setOnClickListener {
            launchInformationPopup()
        }
        mBinding.layoutDesign.setOnClickListener {
            launchDesignPopup()
        }
        mBinding.layoutLabel.setOnClickListener {
            launchLabelPopup()
        }
    }

    private fun launchInformationPopup() {
        // Builds an Information from five fields of mEstimateSetting in constructor order, passing
        // "Estimate" alongside.
        InformationPopup.newInstance(
            mViewModel.mEstimateSetting.run { Information(next_number, note, condition, email_message, reminder_message) },
            "Estimate",
        ).apply {
            addEventListener(object : InformationPopup.EventListener{
                override fun onSave(information: Information) {
                    preloader(true)
                    // The qualified receiver names the fragment's view model explicitly from
                    // inside the listener object.
                    this@EstimateSettingFragment.mViewModel.updateInformation(information) {
                        preloader(false)
                    }
                }
            })
        }.show(childFragmentManager, "3021")
    }

    private fun launchDesignPopup() {
        DesignPopup.newInstance(
            mViewModel.mEstimateSetting.design,
            "Estimate",
        ).apply {
            addEventListener(object : DesignPopup.EventListener{
                override fun onSave(design : Design) {
                    preloader(true)
                    this@EstimateSettingFragment.mViewModel.updateDesign(design) {
                        preloader(false)
                    }
                }
            })
        }.show(childFragmentManager, "3022")
    }

    private fun launchLabelPopup() {
        LabelPopup.newInstance(
            mViewModel.mEstimateSetting.label,
            "Estimate",
        ).apply {
            addEventListener(object : LabelPopup.EventListener{
                override fun onSave(label : Label) {
                    preloader(true)
                    // The preloader stays on until updateLabel invokes its completion lambda.
                    mViewModel.updateLabel(label) {
                        preloader(false)
                    }
                }
            })
        }.show(childFragmentManager, "3030")
    }

    private fun manageAppbar() {
        // The toolbar's navigation icon uses the shared redirectBackListener.
        mBinding.appBar.setNavigationOnClickListener(
            redirectBackListener
        )
    }

    /**
     * @inheritDoc
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding after super.onDestroyView drops references to the destroyed views,
        // since the fragment can outlive its view.
        _binding = null
    }
}
