/*
 * Shows a preview of one invoice, rendered by a template child fragment, and lets the user email,
 * print, download or share it as a PDF. The view model is initialized from the navigation
 * arguments. Its state, invoice and action LiveData drive the preloader, the embedded template and
 * the single visible action button. Once a template reports ready, the intended action from
 * navigation is replayed by clicking the matching button. That click goes through the confirmation
 * helpers into generatePdfAndPerformAction. Downloads use the system document picker, and the
 * generated file is kept in pdfToDownload and saved across recreation.
 */
package com.sytatra.app.views.fragments.invoices

import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import com.sytatra.app.databinding.FragmentInvoicePreviewBinding
import com.sytatra.app.extentions.email
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.printPdf
import com.sytatra.app.extentions.actions.actionDownloadInvoice
import com.sytatra.app.extentions.actions.actionPrintInvoice
import com.sytatra.app.extentions.actions.actionSendInvoicePdf
import com.sytatra.app.extentions.actions.launchSendInvoiceEmailDialog
import com.sytatra.app.extentions.show
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.enums.DocAction
import com.sytatra.app.models.subs.Design
import com.sytatra.app.models.subs.Label
import com.sytatra.app.templates.TemplateFragment
import com.sytatra.app.templates.fragments.BaseTemplateFragment
import com.sytatra.app.viewmodels.invoices.InvoicePreviewViewModel
import com.sytatra.app.views.bottomsheets.InvoiceActionBottomSheet
import com.sytatra.app.views.bottomsheets.InvoiceCustomizeBottomSheet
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

class InvoicePreviewFragment : BaseFragment() {

    private var _binding: FragmentInvoicePreviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws NullPointerException.
     */
    private val mBinding get() = _binding!!

    /**
     * Assigned only in a template's onReady callback; until then generatePdfAndPerformAction does
     * nothing because of the safe call on it.
     */
    internal var mTemplate: BaseTemplateFragment? = null

    internal val mNavArgs: InvoicePreviewFragmentArgs by navArgs()
    internal val mViewModel: InvoicePreviewViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        preloader(true)
        // Runs on every view creation, including when returning from the back stack, always with
        // the same navigation arguments.
        mViewModel.initialize(mNavArgs.uuid, mNavArgs.action, mNavArgs.alterAction)

        _binding = FragmentInvoicePreviewBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)
        // Restores the path saved in onSaveInstanceState so a picker result delivered after
        // recreation can still read the file; without it pdfToDownload would be uninitialized and
        // reading it would throw.
        savedInstanceState?.getString("pdfToDownload")?.let { pdfToDownload = File(it) }

        display(false)
        manageAppbar()


        mViewModel.mState.observe(viewLifecycleOwner) {
            // The preloader is visible only while the state is Initializing; every other state
            // hides it.
            preloader(it is InvoicePreviewViewModel.State.Initializing)

            when (it) {
                InvoicePreviewViewModel.State.Failure -> {
                    hideKeyboard()
                    requireActivity().onBackPressed()
                }
                InvoicePreviewViewModel.State.Initialized -> {
                    // Button listeners are attached only here, so clicks before initialization do
                    // nothing.
                    manageActions()
                }
                else -> Unit
            }
        }

        mViewModel.mInvoice.observe(viewLifecycleOwner) {
            it?.let {
                // Each non-null emission builds a new template fragment and replaces the one in
                // preview_container, so mTemplate is reassigned by the newest template's onReady.
                val templateFragment = TemplateFragment.newInstance("Invoice", it.design)
                templateFragment.postInvoice(it)
                templateFragment.addEventListener(object : TemplateFragment.EventListener {
                    override fun onReady(baseTemplate: BaseTemplateFragment) {
                        mTemplate = baseTemplate

                        // Runs the action requested in the navigation arguments once, after a short delay
                        if (!mViewModel.mIsPerformedIntendedAction) {
                            // Launched in the template's lifecycle scope, so it is cancelled if
                            // that template is replaced or destroyed within the 1250 ms delay; the
                            // switch to Main is needed because performIntendedAction touches
                            // views.
                            templateFragment.lifecycleScope.launch(Dispatchers.IO) {
                                delay(1250L)
                                withContext(Dispatchers.Main) {
                                    performIntendedAction(mNavArgs.action)
                                }
                            }
                            // Set right away rather than after the delay, so a later onReady from
                            // a replacement template schedules no second run; keeping it in the
                            // view model carries it across view recreation.
                            mViewModel.mIsPerformedIntendedAction = true
                        }
                    }
                })
                childFragmentManager.beginTransaction()
                    .replace(R.id.preview_container, templateFragment, "4001")
                    .commit()
            }
        }

        mViewModel.mAction.observe(viewLifecycleOwner) {
            // All four are hidden first so at most one shows; any action outside the four cases
            // leaves none visible.
            mBinding.btnEmail.hide()
            mBinding.btnPrint.hide()
            mBinding.btnDownload.hide()
            mBinding.btnSendPdf.hide()

            when (it) {
                DocAction.PREVIEW -> mBinding.btnEmail.show()
                DocAction.PRINT -> mBinding.btnPrint.show()
                DocAction.DOWNLOAD -> mBinding.btnDownload.show()
                DocAction.SEND_PDF -> mBinding.btnSendPdf.show()
                else -> Unit
            }
        }
    }


    private fun manageActions() {
        mBinding.btnMoreActions.setOnClickListener {
            val sheet = InvoiceActionBottomSheet.newInstance(3, mNavArgs.uuid)
            sheet.addEventListener(object : InvoiceActionBottomSheet.EventListener {
                override fun onActionChange(action : DocAction) {
                    // Choosing a PDF action here both swaps the visible button and generates the
                    // PDF directly, without going through the action helpers that the button
                    // clicks use.
                    mViewModel.setAction(action)

                    when (action) {
                        DocAction.PRINT, DocAction.DOWNLOAD, DocAction.SEND_PDF -> generatePdfAndPerformAction(action)
                        else -> Unit
                    }
                }
            })
            sheet.show(childFragmentManager, "2001")
        }

        mBinding.btnEmail.setOnClickListener {
            // Does nothing while the invoice is not loaded.
            mViewModel.invoice?.let {
                launchSendInvoiceEmailDialog(it)
            }
        }

        mBinding.btnPrint.setOnClickListener {
            mViewModel.invoice?.let {
                // The helper receives the invoice and a callback; the PDF is generated only if the
                // helper invokes that callback.
                actionPrintInvoice(it) {
                    generatePdfAndPerformAction(DocAction.PRINT)
                }
            }
        }

        mBinding.btnDownload.setOnClickListener {
            mViewModel.invoice?.let {
                actionDownloadInvoice(it) {
                    generatePdfAndPerformAction(DocAction.DOWNLOAD)
                }
            }
        }

        mBinding.btnSendPdf.setOnClickListener {
            mViewModel.invoice?.let {
                actionSendInvoicePdf(it) {
                    generatePdfAndPerformAction(DocAction.SEND_PDF)
                }
            }
        }
    }

    /**
     * performClick only fires listeners set by manageActions, so if Initialized has not been
     * observed yet this does nothing; PREVIEW and other actions are ignored.
     */
    internal fun performIntendedAction(action: DocAction) {
        when (action) {
            DocAction.PRINT -> mBinding.btnPrint.performClick()
            DocAction.DOWNLOAD -> mBinding.btnDownload.performClick()
            DocAction.SEND_PDF -> mBinding.btnSendPdf.performClick()
            else -> Unit
        }
    }

    /**
     * Does nothing when either the invoice or the template is missing. The file name is the
     * invoice number plus ".pdf", so number INV-7 gives INV-7.pdf.
     */
    internal fun generatePdfAndPerformAction(action: DocAction) {
        mViewModel.invoice?.let { invoice ->
            mTemplate?.generatePdf(object : BaseTemplateFragment.PdfEventListener {
                override fun onSuccess(response: SuccessResponse) {
                    when (action) {
                        DocAction.PRINT -> mBaseActivity.mBaseContext.printPdf(response.path, invoice.number + ".pdf")
                        DocAction.DOWNLOAD -> downloadPdf(response.file, invoice.number + ".pdf")
                        // Uses the client's email when present and an empty string otherwise, with
                        // the generated file attached.
                        DocAction.SEND_PDF -> requireContext().email(invoice.client.email ?: "", invoice.number, attachment = response.file)
                        else -> Unit
                    }
                }

                override fun onFailure(failureResponse: FailureResponse) {
                    // Runs the listener's default failure handling first, then shows the error
                    // message to the user.
                    super.onFailure(failureResponse)
                    Toast.makeText(requireContext(), failureResponse.errorMessage, Toast.LENGTH_LONG).show()
                }
            })
        }
    }


    /**
     * Holds the generated file from the moment the picker is launched until its result arrives.
     */
    private lateinit var pdfToDownload: File

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when set, because reading an uninitialized lateinit property throws.
        if (::pdfToDownload.isInitialized) outState.putString("pdfToDownload", pdfToDownload.path)
    }

    // Writes the generated PDF to the document picked by the user
    private val launcherToDownloadPdf = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled picker or a result without a URI does nothing.
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.data?.let { uri ->
                try {
                    val descriptor = requireActivity().contentResolver.openFileDescriptor(uri, "w")
                    // The descriptor and the stream are both closed by use, even if the write
                    // throws.
                    descriptor.use {
                        FileOutputStream(descriptor?.fileDescriptor).use { fileOutputStream ->
                            fileOutputStream.write(pdfToDownload.readBytes())
                        }
                    }

                    // Shows the content URI's path, not a filesystem path.
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.conf_document_downloaded_in) + uri.path,
                        Toast.LENGTH_LONG
                    ).show()
                } catch (e: FileNotFoundException) {
                    // Both failure kinds are handled the same way: the stack trace is printed and
                    // a failure toast is shown.
                    e.printStackTrace()
                    Toast.makeText(requireContext(), getString(R.string.conf_document_download_failure), Toast.LENGTH_LONG).show()
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(requireContext(), getString(R.string.conf_document_download_failure), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    internal fun downloadPdf(file: File, name: String) {
        // Must be set before launching, because the result callback reads this field.
        pdfToDownload = file

        // Lets the user choose where to save, with the invoice file name suggested as the title.
        launcherToDownloadPdf.launch(Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/pdf"
            putExtra(Intent.EXTRA_TITLE, name)
        })
    }


    internal fun launchCustomizeDesignPopup() {
        mViewModel.invoice?.let { invoice ->
            val popup = DesignPopup.newInstance(invoice.design, "Invoice")
            // The design popup receives the whole invoice; the label popup below gets only the
            // current label.
            popup.postInvoice(invoice)
            popup.addEventListener(object : DesignPopup.EventListener {
                override fun onSave(design: Design) {
                    // The preloader stays visible until the view model calls back when the update
                    // finishes.
                    preloader(true)
                    mViewModel.updateDesign(design) {
                        preloader(false)
                    }
                }
            })
            // Both customize popups use the same tag.
            popup.show(childFragmentManager, "3022")
        }
    }

    internal fun launchCustomizeLabelPopup() {
        mViewModel.invoice?.let { invoice ->
            val popup = LabelPopup.newInstance(invoice.label, "Invoice")
            popup.addEventListener(object : LabelPopup.EventListener {
                override fun onSave(label: Label) {
                    preloader(true)
                    // Same flow as the design popup: the preloader is shown until updateLabel's
                    // completion callback runs.
                    mViewModel.updateLabel(label) {
                        preloader(false)
                    }
                }
            })
            popup.show(childFragmentManager, "3022")
        }
    }


    private fun manageAppbar() {
        mBinding.appBar.setNavigationOnClickListener(redirectBackListener)
        // The form helper is used only to bind the customize menu item's click to opening the
        // bottom sheet.
        form {
            submitWith(mBinding.appBar.menu, R.id.customize) {
                val sheet = InvoiceCustomizeBottomSheet.newInstance()
                sheet.addEventListener(object : InvoiceCustomizeBottomSheet.EventListener {
                    override fun onCustomizeDesign() {
                        launchCustomizeDesignPopup()
                    }

                    override fun onCustomizeLabel() {
                        launchCustomizeLabelPopup()
                    }
                })
                sheet.show(childFragmentManager, "2002")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }
}
