/*
 * Shows the subscription settings screen: it lists purchasable packages, highlights the active and
 * selected ones, and labels one action button to match the chosen package. Billing state comes
 * from the activity's BillingViewModel through observers. An Initialized state triggers
 * loadPackages, which picks a default package. Any change to the active subscription or the
 * selected package re-runs selectAction, whose result drives the button text through
 * mSelectedAction. Tapping the button runs a chain of checks on connectivity, account, email
 * verification, business ownership and purchase-token ownership before the billing flow starts.
 */
package com.sytatra.app.views.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentSettingPurchaseBinding
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.offline
import com.sytatra.app.extentions.show
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.billings.Purchase
import com.sytatra.app.models.ui.PackageUi
import com.sytatra.app.utils.numter.Numter
import com.sytatra.app.viewmodels.billings.BillingViewModel
import com.sytatra.app.views.adapters.purchases.PurchaseAdapter
import com.sytatra.app.views.dialogs.ContentDialog
import com.sytatra.app.views.fragments.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class PurchaseSettingFragment : BaseFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is nulled in
     * onDestroyView so the fragment keeps no reference to a destroyed view.
     */
    private var _binding: FragmentSettingPurchaseBinding? = null
    /**
     * Throws if read outside the view lifecycle, so callbacks that can arrive after onDestroyView
     * must not reach it.
     */
    private val mBinding get() = _binding!!

    /**
     * Created once per fragment instance and used only to format package prices in the action
     * description.
     */
    private lateinit var mNumter: Numter
    private lateinit var mPurchaseAdapter: PurchaseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNumter = Numter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Billing is initialized before the layout is inflated, and only when a session container
        // already exists. With no container, the screen waits for a state change, which the retry
        // button can also request.
        val sessionContainer = mBaseActivity.mContainer.value
        if (sessionContainer != null) {
            mBaseActivity.mBillingViewModel.initialize(sessionContainer)
            preloader(true)
        }

        _binding = FragmentSettingPurchaseBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The middleware is registered before the base class's onViewCreated runs. managePackages must
     * run before the state observer is attached, because loadPackages uses mPurchaseAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        display(false)
        manageAppbar()
        updateHeader()
        managePackages()

        // The preloader follows the Initializing state. In that state nothing else changes, so the
        // previous error or content layout stays as it is.
        mBaseActivity.mBillingViewModel.mState.observe(viewLifecycleOwner) { state ->
            preloader(state is BillingViewModel.State.Initializing)

            if (state is BillingViewModel.State.Initializing) return@observe

            // On failure, a device that is offline gets the generic no-internet text whatever the
            // state says. Otherwise the state's own title and message are shown.
            if (state is BillingViewModel.State.Failure) {
                mBinding.layoutPatchPurchase.hide()
                mBinding.layoutError.show()
                mBinding.layoutOk.hide()

                // If connection issue
                if (requireContext().offline()) {
                    mBinding.viewErrorTitle.setText(requireContext().getString(R.string.exm_no_internet))
                    mBinding.viewErrorMessage.setText(requireContext().getString(R.string.setting_purchase_package_no_internet_description))
                }
                // If any other error
                else {
                    mBinding.viewErrorTitle.setText(state.title)
                    mBinding.viewErrorMessage.setText(state.message)
                }
            } else if (state is BillingViewModel.State.Initialized) {
                // The troubleshooting section is visible only to a verified user.
                mBinding.layoutPatchPurchase.visibility =
                    if (mBaseActivity.mAuthViewModel.isVerified()) View.VISIBLE else View.GONE

                mBinding.layoutError.hide()
                mBinding.layoutOk.show()

                // Packages are queried again every time Initialized is delivered, including after
                // a retry and when the view is recreated and the observer receives the current
                // state.
                loadPackages()
            }
        }
        // Retry does nothing while there is no session container. The visible result arrives later
        // through the mState observer.
        mBinding.btnErrorRetry.setOnClickListener {
            val sessionContainer = mBaseActivity.mContainer.value
            if (sessionContainer != null) mBaseActivity.mBillingViewModel.initialize(
                sessionContainer
            )
        }

        // The preloader stays on until validatePurchases calls back. The toast is shown only from
        // that callback.
        mBinding.btnPatchPurchases.setOnClickListener {
            preloader(true)

            mBaseActivity.mBillingViewModel.validatePurchases(true, true) {
                preloader(false)

                Toast.makeText(
                    requireContext(),
                    getString(R.string.setting_purchase_package_troubleshoot_run),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        mBinding.btnPrivacyPolicy.setOnClickListener {
            ContentDialog.newInstance(
                getString(R.string.setting_about_privacy_title),
                getString(R.string.setting_about_privacy_content)
            ).show(childFragmentManager, "1401")
        }

        mBinding.btnTerms.setOnClickListener {
            ContentDialog.newInstance(
                getString(R.string.setting_about_condition_title),
                getString(R.string.setting_about_condition_content)
            ).show(childFragmentManager, "1401")
        }
    }

    private fun updateHeader() {
        if (mAppbook.isPro) {
            mBinding.viewHeaderOverline.setText(getString(R.string.setting_purchase_header_overline_pro))
            mBinding.viewHeaderDescription.setText(getString(R.string.setting_purchase_header_description_pro))
        } else {
            mBinding.viewHeaderOverline.setText(getString(R.string.setting_purchase_header_overline_free))
            mBinding.viewHeaderDescription.setText(getString(R.string.setting_purchase_header_description_free))
        }
    }

    /**
     * Wires up the adapter, three observers and the action button. The click listener only stores
     * the package in the view model. Highlighting and the action label are updated from the
     * mSelectedPackage and mSelectedAction observers, so the UI follows the view model rather than
     * the click.
     */
    private fun managePackages() {
        mPurchaseAdapter = PurchaseAdapter(requireContext()).apply {
            addEventListener(object : PurchaseAdapter.EventListener {
                override fun onClick(packageUi: PackageUi, position: Int) {
                    mBaseActivity.mBillingViewModel.selectedPackage = packageUi
                }
            })
        }
        mBinding.listPackages.adapter = mPurchaseAdapter

        // A change to the active subscription can change both the action, for example Subscribe
        // becoming Manage, and the pro header. That is why both are refreshed here.
        mBaseActivity.mBillingViewModel.mActiveSubscription.observe(viewLifecycleOwner) { purchase ->
            mPurchaseAdapter.postActivePurchase(purchase)

            selectAction()
            updateHeader()
        }
        mBaseActivity.mBillingViewModel.mSelectedPackage.observe(viewLifecycleOwner) { packageUi ->
            mPurchaseAdapter.postSelectedPackage(packageUi)

            selectAction()
        }
        mBaseActivity.mBillingViewModel.mSelectedAction.observe(viewLifecycleOwner) { action ->
            when (action) {
                is Purchase.Action.Subscribe -> {
                    val trialPeriod = action.packageUi.trial_period
                    // When trial_period equals the lowercased text of R.string.no, the plain
                    // subscribe wording is used. Any other value is treated as a trial length and
                    // inserted into the trial wording.
                    if (trialPeriod == getString(R.string.no).lowercase()) {
                        mBinding.btnAction.setText(
                            getString(R.string.setting_purchase_package_action_subscribe)
                        )
                        // Fills the template with currency code, formatted price and the title
                        // with its first letter uppercased. The trial branch below passes the
                        // title unchanged.
                        mBinding.viewActionDescription.setText(
                            getString(
                                R.string.setting_purchase_package_action_subscribe_description,
                                action.packageUi.currency_code,
                                mNumter.formatDecimal(action.packageUi.price),
                                action.packageUi.title.replaceFirstChar { it.uppercase() },
                            )
                        )
                    } else {
                        mBinding.btnAction.setText(
                            getString(R.string.setting_purchase_package_action_start_trial_and_subscribe)
                        )
                        mBinding.viewActionDescription.setText(
                            getString(
                                R.string.setting_purchase_package_action_start_trial_and_subscribe_description,
                                trialPeriod,
                                action.packageUi.currency_code,
                                mNumter.formatDecimal(action.packageUi.price),
                                action.packageUi.title,
                            )
                        )
                    }
                }

                is Purchase.Action.Manage -> {
                    mBinding.btnAction.setText(
                        getString(R.string.setting_purchase_package_action_manage)
                    )
                    mBinding.viewActionDescription.setText(
                        getString(R.string.setting_purchase_package_action_manage_description)
                    )
                }

                is Purchase.Action.Fix -> {
                    mBinding.btnAction.setText(
                        getString(R.string.setting_purchase_package_action_fix_now)
                    )
                    mBinding.viewActionDescription.setText(
                        getString(R.string.setting_purchase_package_action_fix_now_description)
                    )
                }

                is Purchase.Action.Resubscribe -> {
                    mBinding.btnAction.setText(
                        getString(R.string.setting_purchase_package_action_resubscribe)
                    )
                    mBinding.viewActionDescription.setText(
                        getString(R.string.setting_purchase_package_action_resubscribe_description)
                    )
                }

                is Purchase.Action.Upgrade -> {
                    mBinding.btnAction.setText(
                        getString(R.string.setting_purchase_package_action_upgrade)
                    )
                    mBinding.viewActionDescription.setText(
                        getString(R.string.setting_purchase_package_action_upgrade_description)
                    )
                }

                is Purchase.Action.Downgrade -> {
                    mBinding.btnAction.setText(
                        getString(R.string.setting_purchase_package_action_downgrade)
                    )
                    mBinding.viewActionDescription.setText(
                        getString(R.string.setting_purchase_package_action_downgrade_description)
                    )
                }
                // A null action leaves the button text and description as they were.
                null -> Unit
            }
        }

        // The click is ignored without feedback unless both a selected package and a selected
        // action exist. selectAction never sets an action while no package is selected.
        mBinding.btnAction.setOnClickListener {
            val packageUi = mBaseActivity.mBillingViewModel.selectedPackage
            val action = mBaseActivity.mBillingViewModel.selectedAction
            if (packageUi != null && action != null) {
                launchPurchaseFlowPipeline(packageUi, action)
            }
        }
    }

    /**
     * Derives the button action from the active purchase and the selected package, and stores it
     * in the view model. With no selected package it returns early and the previous action stays
     * in place.
     */
    private fun selectAction() {
        val purchase = mBaseActivity.mBillingViewModel.activePurchase
        val packageUi = mBaseActivity.mBillingViewModel.selectedPackage ?: return
        // Without a purchase, or with one that has no access, the only choice is Subscribe.
        val action = if (purchase != null && purchase.hasAccess()) {
            when {
                // Has active purchase with current package.
                purchase.product_sku == packageUi.sku -> when (purchase.status()) {
                    0 -> Purchase.Action.Fix(packageUi, purchase)
                    1 -> Purchase.Action.Manage(packageUi, purchase)
                    2 -> Purchase.Action.Resubscribe(packageUi, purchase)
                    else -> Purchase.Action.Manage(packageUi, purchase)
                }
                // Has active purchase with different package.
                purchase.product_sku != packageUi.sku -> {
                    // The owned package's price is looked up in the currently loaded list. If it
                    // is not found, its price counts as 0.0, so any positive price is an Upgrade.
                    val oldPackageUi = mBaseActivity.mBillingViewModel.currentPackageList.find {
                        it.sku == purchase.product_sku
                    }
                    // The comparison is strict. For example, a 9.99 package against an owned 4.99
                    // one is an Upgrade, while equal prices or 4.99 against 9.99 give a Downgrade.
                    if (packageUi.price > (oldPackageUi?.price ?: 0.0)) {
                        Purchase.Action.Upgrade(packageUi, purchase)
                    } else {
                        Purchase.Action.Downgrade(packageUi, purchase)
                    }
                }
                else -> Purchase.Action.Subscribe(packageUi)
            }
        } else {
            Purchase.Action.Subscribe(packageUi)
        }

        mBaseActivity.mBillingViewModel.selectedAction = action

    }

    /**
     * Keeps the preloader on while SKU details are queried. On failure the list and selection stay
     * unchanged and only the preloader is turned off.
     */
    private fun loadPackages() {
        preloader(true)

        mBaseActivity.mBillingViewModel.querySkuDetails { result ->
            if (result.isSuccess) {
                val packageUis = result.getOrThrow()
                mPurchaseAdapter.submitList(packageUis)

                // Preselects the package matching the active purchase's SKU and otherwise falls
                // back to the last package in the list. With an empty list nothing is selected.
                val packageUi = packageUis.find {
                    it.sku == mBaseActivity.mBillingViewModel.activePurchase?.product_sku
                } ?: packageUis.lastOrNull()
                if (packageUi != null) {
                    mBaseActivity.mBillingViewModel.selectedPackage = packageUi
                }
            }

            preloader(false)
        }
    }

    //region purchase
    private fun launchPurchaseFlowPipeline(packageUi: PackageUi, action: Purchase.Action) {
        val sessionContainer = mBaseActivity.mContainer.value

        // No Internet Connection
        if (requireContext().offline()) {
            showNoInternetDialog()

            return
        }
        // Don't have an account.
        else if (sessionContainer?.user == null) {
            showAccountRequiredDialog()
        }
        // Don't have a verified account.
        else if (sessionContainer.user?.email_verified_at == null) {
            showVerificationRequiredDialog()
        }
        // Not the owner of this business.
        else if (sessionContainer.business.owner_id != sessionContainer.user?.id) {
            showOwnerRequiredDialog()
        }
        //    LAUNCH PURCHASE FLOW     !!!
        else {
            preloader(true)

            // The preloader turned on above is turned off at the end of this callback on both
            // success and failure.
            mBaseActivity.mBillingViewModel.queryPurchases { result ->
                if (result.isSuccess) {
                    val purchases = result.getOrThrow()
                    // The token to match comes from mActiveSubscription, while the list it is
                    // matched against comes from queryPurchases.
                    val googlePurchase = mBaseActivity.mBillingViewModel.mActiveSubscription.value

                    // If we don't have an active subscription, we are free to proceed.
                    if (googlePurchase == null) {
                        launchPurchaseFlow(packageUi, action)
                    }
                    // If we don't have access, we are free to proceed.
                    else if (googlePurchase.hasAccess().not()) {
                        launchPurchaseFlow(packageUi, action)
                    }
                    // If we have access, check that it was purchased from this account.
                    else {
                        // Access is treated as belonging to this account only when some queried
                        // purchase has the same purchaseToken. Otherwise the purchase flow is
                        // blocked and a dialog explains why.
                        val matchingPurchases = purchases.filter {
                            it.purchaseToken == googlePurchase.purchase_token
                        }
                        // Purchased from a different account.
                        if (matchingPurchases.isEmpty()) {
                            showHasActiveSubscriptionInDifferentAccountDialog()
                        }
                        // Purchased from the same account.
                        else {
                            launchPurchaseFlow(packageUi, action)
                        }
                    }
                }
                // A failed query shows its message, or a generic one when the exception has none,
                // and never starts the flow.
                result.onFailure {
                    showErrorDialog(
                        message = it.message ?: requireContext().getString(R.string.exm_unknow_error_message)
                    )
                }

                preloader(false)
            }
        }
    }

    /**
     * Hands the activity, package and action to the view model. A failure is reported as a toast,
     * using a generic text when the exception has no message. The preloader is turned off when the
     * callback returns.
     */
    private fun launchPurchaseFlow(packageUi: PackageUi, action: Purchase.Action) {
        preloader(true)

        mBaseActivity.mBillingViewModel.launchPurchaseFlow(
            requireActivity(),
            packageUi,
            action
        ) { result ->
            // Show the purchase flow error to the user.
            result.onFailure {
                Toast.makeText(
                    requireContext(),
                    it.message ?: requireContext().getString(R.string.exm_unknow_error),
                    Toast.LENGTH_LONG,
                ).show()
            }

            preloader(false)
        }
    }
    //endregion

    //region dialogs
    private fun showNoInternetDialog() {
        // A single Close button only dismisses the dialog.
        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.setTitle(requireContext().getString(R.string.exm_no_internet))

        builder.setMessage(requireContext().getString(R.string.exm_check_internet_connection))

        builder.setPositiveButton(
            requireContext().getString(R.string.close)
        ) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Offers two ways forward: the neutral button goes to login and the positive button goes to
     * registration. Each dismisses the dialog before navigating.
     */
    private fun showAccountRequiredDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.setTitle(requireContext().getString(R.string.setting_purchase_package_account_required_title))
        builder.setMessage(requireContext().getString(R.string.setting_purchase_package_account_required_description))

        builder.setNeutralButton(requireContext().getString(R.string.action_login)) { dialog, _ ->
            dialog.dismiss()
            findNavController().navigate(
                PurchaseSettingFragmentDirections.actionGlobalLoginFragment()
            )
        }
        builder.setPositiveButton(requireContext().getString(R.string.action_register)) { dialog, _ ->
            dialog.dismiss()
            findNavController().navigate(
                PurchaseSettingFragmentDirections.actionGlobalRegisterFragment()
            )
        }

        builder.show()
    }

    private fun showVerificationRequiredDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.setTitle(requireContext().getString(R.string.setting_purchase_package_verification_required_title))
        builder.setMessage(requireContext().getString(R.string.setting_purchase_package_verification_required_description))

        // Opens email verification with the argument true.
        builder.setNeutralButton(requireContext().getString(R.string.action_verify)) { dialog, _ ->
            dialog.dismiss()
            findNavController().navigate(
                PurchaseSettingFragmentDirections.actionGlobalEmailVerificationFragment(true)
            )
        }
        builder.setNegativeButton(
            requireContext().getString(R.string.action_close)
        ) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun showOwnerRequiredDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.setTitle(requireContext().getString(R.string.setting_purchase_package_owner_required_title))
        builder.setMessage(requireContext().getString(R.string.setting_purchase_package_owner_required_description))

        // Logs out first and navigates to login only if logout succeeds. On failure the dialog is
        // already gone and nothing else happens.
        builder.setNeutralButton(
            requireContext().getString(R.string.action_logout)
        ) { dialog, _ ->
            dialog.dismiss()
            mBaseActivity.mLoginViewModel.logout { result ->
                if (result.isSuccess) {
                    findNavController().navigate(
                        PurchaseSettingFragmentDirections.actionGlobalLoginFragment()
                    )
                }
            }
        }
        builder.setNegativeButton(
            requireContext().getString(R.string.action_close)
        ) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Shown when the active subscription's token is not among this account's queried purchases. It
     * only offers Close.
     */
    private fun showHasActiveSubscriptionInDifferentAccountDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.setTitle(requireContext().getString(R.string.setting_purchase_package_has_active_subscription_in_different_account_title))

        builder.setMessage(requireContext().getString(R.string.setting_purchase_package_has_active_subscription_in_different_account_description))

        builder.setPositiveButton(
            requireContext().getString(R.string.close)
        ) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * The default title is read from resources each time it is called, so callers may pass only a
     * message.
     */
    private fun showErrorDialog(
        message: String,
        title: String = requireContext().getString(R.string.exm_unknow_error)
    ) {
        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.setTitle(title)

        builder.setMessage(message)

        builder.setPositiveButton(
            requireContext().getString(R.string.close)
        ) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }
    //endregion

    //region utilities
    private fun manageAppbar() {
        // The app bar's navigation icon uses the base class's redirectBackListener.
        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)
    }
    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView, so any mBinding access after this point throws until
        // the next onCreateView.
        _binding = null
    }
}
