/*
 * Shows an estimate rendered inside a child template fragment and lets the user print, download,
 * email or send it as a PDF. The view model is initialized from the navigation arguments and
 * exposes three LiveData streams. The state stream toggles the preloader and attaches the button
 * listeners. The estimate stream rebuilds the template fragment. The action stream decides which
 * single action button is visible. Once the template reports ready, the navigation action is run
 * once by simulating a click on the matching button. The PDF actions go through
 * generatePdfAndPerformAction. For downloads, the generated file is kept in pdfToDownload until
 * the save dialog returns a URI to write it to.
 */
package com.sytatra.app.views.fragments.estimates

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentEstimatePreviewBinding
import com.sytatra.app.extentions.email
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.printPdf
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.actions.actionDownloadEstimate
import com.sytatra.app.extentions.actions.actionPrintEstimate
import com.sytatra.app.extentions.actions.actionSendEstimatePdf
import com.sytatra.app.extentions.actions.launchSendEstimateEmailDialog
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.enums.DocAction
import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Label
import com.sytatra.app.templates.TemplateFragment
import com.sytatra.app.templates.fragments.BaseTemplateFragment
import com.sytatra.app.viewmodels.estimates.EstimatePreviewViewModel
import com.sytatra.app.views.bottomsheets.EstimateActionBottomSheet
import com.sytatra.app.views.bottomsheets.EstimateCustomizeBottomSheet
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.popups.DesignPopup
import com.sytatra.app.views.popups.LabelPopup
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EstimatePreviewFragment : BaseFragment() {

    private var _binding: FragmentEstimatePreviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the backing field is null outside
     * that window and the non-null assertion throws.
     */
    private val mBinding get() = _binding!!
    internal val mNavArgs by navArgs<EstimatePreviewFragmentArgs>()
    internal val mViewModel by viewModels<EstimatePreviewViewModel>()

    /**
     * Assigned in the template's onReady callback, so it stays null until the first render
     * completes and PDF generation does nothing before then.
     */
    var mTemplate: BaseTemplateFragment? = null

    /**
     * Bridges launching the save dialog and receiving its result; it is saved and restored by path
     * so the result callback can still read the file after the fragment is recreated.
     */
    private lateinit var pdfToDownload: File

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because reading a lateinit property before assignment throws.
        if (::pdfToDownload.isInitialized) outState.putString("pdfToDownload", pdfToDownload.path)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        preloader(true)
        // Loading starts here with the preloader already shown; the state observer hides it once
        // the state leaves Initializing.
        mViewModel.initialize(mNavArgs.uuid, mNavArgs.action, mNavArgs.alterAction)
        _binding = FragmentEstimatePreviewBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        // Restores the path written in onSaveInstanceState, so a save-dialog result delivered
        // after recreation finds the file.
        savedInstanceState?.getString("pdfToDownload")?.let { pdfToDownload = File(it) }
        display(false)
        manageAppbar()
        // The preloader is visible only while Initializing; Failure hides the keyboard and
        // navigates back, and Initialized installs the click listeners that performIntendedAction
        // depends on.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            preloader(state == EstimatePreviewViewModel.State.Initializing)
            when (state) {
                EstimatePreviewViewModel.State.Failure -> {
                    hideKeyboard()
                    requireActivity().onBackPressed()
                }
                EstimatePreviewViewModel.State.Initialized -> {
                    manageActions()
                }
                else -> {}
            }
        }
        mViewModel.mEstimate.observe(viewLifecycleOwner) { estimate ->
            estimate?.let {
                // Every non-null emission builds a new template fragment that replaces the
                // previous one in preview_container under the same tag.
                val mRender = TemplateFragment.newInstance("Estimate", estimate.design)
                mRender.postEstimate(estimate)
                mRender.addEventListener(object : TemplateFragment.EventListener {
                    override fun onReady(baseTemplate: BaseTemplateFragment) {
                        this@EstimatePreviewFragment.mTemplate = baseTemplate
                        // The flag lives on the view model, so the intended action runs once even
                        // though every new template fragment calls onReady again.
                        if (!mViewModel.mIsPerformedIntendedAction) {
                            mRender.lifecycleScope.launch(Dispatchers.IO) {
                                delay(1250) // Short pause before running the intended action
                                withContext(Dispatchers.Main) {
                                    // Switches back to Main because performClick touches views.
                                    performIntendedAction(mNavArgs.action)
                                }
                            }
                            // Set right after scheduling rather than after the click, so another
                            // onReady during the pause does not schedule a second run.
                            mViewModel.mIsPerformedIntendedAction = true
                        }
                    }
                })
                childFragmentManager.beginTransaction().apply {
                    replace(R.id.preview_container, mRender, "4001")
                    commit()
                }
            }
        }
        // All four buttons are hidden first and at most one is shown; for example DOWNLOAD leaves
        // only btnDownload visible, and any other action leaves none.
        mViewModel.mAction.observe(viewLifecycleOwner) { action ->
            mBinding.btnEmail.hide()
            mBinding.btnPrint.hide()
            mBinding.btnDownload.hide()
            mBinding.btnSendPdf.hide()
            when (action) {
                DocAction.PREVIEW ->
                    mBinding.btnEmail.show()
                DocAction.PRINT ->
                    mBinding.btnPrint.show()
                DocAction.DOWNLOAD ->
                    mBinding.btnDownload.show()
                DocAction.SEND_PDF ->
                    mBinding.btnSendPdf.show()
                else -> {}
            }
        }
    }

    private fun manageActions() {
        mBinding.btnMoreActions.setOnClickListener {
            // Choosing PRINT, DOWNLOAD or SEND_PDF in the sheet both changes the visible button
            // through setAction and starts PDF generation at once; other actions only update the
            // view model.
            val mRender = EstimateActionBottomSheet.newInstance(3, mNavArgs.uuid)
            mRender.addEventListener(object : EstimateActionBottomSheet.EventListener {
                override fun onActionChange(action: DocAction) {
                    mViewModel.setAction(action)
                    when (action) {
                        DocAction.PRINT,
                        DocAction.DOWNLOAD,
                        DocAction.SEND_PDF ->
                            generatePdfAndPerformAction(action)
                        else -> {}
                    }
                }
            })
            mRender.show(childFragmentManager, "2003")
        }
        mBinding.btnEmail.setOnClickListener {
            mViewModel.estimate?.let { it1 -> launchSendEstimateEmailDialog(it1) }
        }
        mBinding.btnPrint.setOnClickListener {
            mViewModel.estimate?.let { estimate ->
                actionPrintEstimate(estimate) {
                    generatePdfAndPerformAction(DocAction.PRINT)
                }
            }
        }
        mBinding.btnDownload.setOnClickListener {
            mViewModel.estimate?.let { estimate ->
                actionDownloadEstimate(estimate) {
                    generatePdfAndPerformAction(DocAction.DOWNLOAD)
                }
            }
        }
        mBinding.btnSendPdf.setOnClickListener {
            mViewModel.estimate?.let { estimate ->
                actionSendEstimatePdf(estimate) {
                    generatePdfAndPerformAction(DocAction.SEND_PDF)
                }
            }
        }
    }

    /**
     * Reuses the button listeners so the automatic and manual paths share one code path; PREVIEW
     * and any other action do nothing, and a click before manageActions has run triggers no
     * listener.
     */
    internal fun performIntendedAction(action: DocAction) {
        when (action) {
            DocAction.PRINT -> mBinding.btnPrint.performClick()
            DocAction.DOWNLOAD -> mBinding.btnDownload.performClick()
            DocAction.SEND_PDF -> mBinding.btnSendPdf.performClick()
            else -> {}
        }
    }

    /**
     * Returns without effect when the estimate or mTemplate is null. The file name is the estimate
     * number plus ".pdf", so a number "E-12" gives "E-12.pdf". Email falls back to an empty
     * address when the client has none.
     */
    internal fun generatePdfAndPerformAction(action: DocAction) {
        mViewModel.estimate?.let { estimate ->
            mTemplate?.generatePdf(object : BaseTemplateFragment.PdfEventListener {
                override fun onFailure(failureResponse: FailureResponse) {
                    super.onFailure(failureResponse)
                    Toast.makeText(requireContext(), failureResponse.errorMessage, Toast.LENGTH_LONG).show()
                }
                override fun onSuccess(response: SuccessResponse) {
                    when (action) {
                        DocAction.PRINT ->
                            mBaseActivity.mBaseContext.printPdf(response.path, estimate.number + ".pdf")
                        DocAction.DOWNLOAD ->
                            downloadPdf(response.file, estimate.number + ".pdf")
                        DocAction.SEND_PDF ->
                            requireContext().email(estimate.client.email ?: "", estimate.number, attachment = response.file)
                        else -> {}
                    }
                }
            })
        }
    }

    internal fun downloadPdf(file: File, name: String) {
        // Stored before launching because the result callback reads this field rather than
        // receiving the file.
        pdfToDownload = file
        launcherToDownloadPdf.launch(
            Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "application/pdf"
                putExtra(Intent.EXTRA_TITLE, name)
            }
        )
    }

    /**
     * Registered in a property initializer, so the registration happens while the fragment is
     * constructed, which the Activity Result API requires to happen before the fragment reaches
     * the started state.
     */
    private val launcherToDownloadPdf = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result?.data?.data?.also { uri ->
                try {
                    // Opened in write mode; the whole PDF is read into memory and written in a
                    // single call, and both the descriptor and the stream are closed by use.
                    val pfd: ParcelFileDescriptor? = requireActivity().contentResolver.openFileDescriptor(uri, "w")
                    pfd.use {
                        FileOutputStream(pfd?.fileDescriptor).use { fileOutputStream ->
                            fileOutputStream.write(pdfToDownload.readBytes())
                        }
                    }
                    // The confirmation appends the URI's path component, not a file-system path.
                    Toast.makeText(requireContext(), getString(R.string.conf_document_downloaded_in) + uri.path, Toast.LENGTH_LONG).show()
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    Toast.makeText(requireContext(), getString(R.string.conf_document_download_failure), Toast.LENGTH_LONG).show()
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(requireContext(), getString(R.string.conf_document_download_failure), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Does nothing without a loaded estimate; on save, the preloader stays up until updateDesign
     * invokes its completion callback.
     */
    internal fun launchCustomizeDesignPopup() {
        mViewModel.estimate?.let { estimate ->
            val mRender = DesignPopup.newInstance(estimate.design, "Estimate")
            mRender.postEstimate(estimate)
            mRender.addEventListener(object : DesignPopup.EventListener {
                override fun onSave(design: Design) {
                    preloader(true)
                    mViewModel.updateDesign(design) {
                        preloader(false)
                    }
                }
            })
            mRender.show(childFragmentManager, "3022")
        }
    }

    /**
     * Same flow as the design popup, except the estimate itself is not posted to the label popup.
     */
    internal fun launchCustomizeLabelPopup() {
        mViewModel.estimate?.let { estimate ->
            val mRender = LabelPopup.newInstance(estimate.label, "Estimate")
            mRender.addEventListener(object : LabelPopup.EventListener {
                override fun onSave(label: Label) {
                    preloader(true)
                    mViewModel.updateLabel(label) {
                        preloader(false)
                    }
                }
            })
            mRender.show(childFragmentManager, "3022")
        }
    }

    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)
        // The customize menu item opens a bottom sheet whose two choices route to the design or
        // label popup.
        form {
            submitWith(mBinding.appBar.menu, R.id.customize) {
                val mRender = EstimateCustomizeBottomSheet.newInstance()
                mRender.addEventListener(object : EstimateCustomizeBottomSheet.EventListener {
                    override fun onCustomizeDesign() = launchCustomizeDesignPopup()
                    override fun onCustomizeLabel() = launchCustomizeLabelPopup()
                })
                mRender.show(childFragmentManager, "2004")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not keep the destroyed view hierarchy; mBinding throws
        // after this point.
        _binding = null
    }

}
