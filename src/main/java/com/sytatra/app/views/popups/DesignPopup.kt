/*
 * Runs a full-screen editor for a document design, where each area of the design (color, template,
 * table, watermark, banners) is edited in its own child popup chosen from a navigation menu. The
 * design itself lives in DesignPopupViewModel, which is initialized from the fragment arguments.
 * Once the view model leaves its Initializing state, the menu, the save action and a live preview
 * are wired up. Each child popup's save callback writes its piece back into the view model's
 * design, and every design change rebuilds a TemplateFragment preview. Saving hands the final
 * design to the registered EventListener and closes the dialog.
 */
package com.sytatra.app.views.popups

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.afollestad.vvalidator.form
import com.sytatra.app.R
import com.sytatra.app.databinding.PopupDesignBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.mimeType
import com.sytatra.app.extentions.sizeInKb
import com.sytatra.app.extentions.toFile
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.Media
import com.sytatra.app.models.designs.Banner
import com.sytatra.app.models.designs.Color
import com.sytatra.app.models.designs.Table
import com.sytatra.app.models.designs.Template
import com.sytatra.app.models.designs.Watermark
import com.sytatra.app.models.subs.Design
import com.sytatra.app.templates.TemplateFragment
import com.sytatra.app.utils.Helper
import com.sytatra.app.viewmodels.popups.DesignPopupViewModel
import com.sytatra.app.views.dialogs.FullscreenDialog
import com.sytatra.app.views.popups.designs.BannerPopup
import com.sytatra.app.views.popups.designs.ColorPopup
import com.sytatra.app.views.popups.designs.TablePopup
import com.sytatra.app.views.popups.designs.TemplatePopup
import com.sytatra.app.views.popups.designs.WatermarkPopup
import com.sytatra.app.views.popups.media.ImagePickerPopup
import java.io.File

class DesignPopup : FullscreenDialog() {

    private var _binding: PopupDesignBinding? = null
    /**
     * Non-null accessor for the binding; it throws if used before onCreateView or after onDestroy
     * clears _binding.
     */
    private val mBinding: PopupDesignBinding get() = _binding!!

    internal val mViewModel: DesignPopupViewModel by viewModels()
    /**
     * Optional sample documents for the preview; postInvoice or postEstimate must be called before
     * a preview is built, or the preview is built without one.
     */
    private var _invoice: Invoice? = null
    private var _estimate: Estimate? = null

    private var mEvent: EventListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is initialized with the bundled design and model string before the view
        // exists, so its state is ready for the observer set up in onViewCreated.
        mViewModel.initialize(
            arguments?.getParcelable(KEY_DESIGN),
            arguments?.getString(KEY_MODEL)
        )
        _binding = PopupDesignBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        manageAppbar()

        // This block runs on every state emission, so the menu, form and preview wiring is
        // reapplied each time a non-Initializing state arrives; the preview setup clears its old
        // observers for that reason.
        mViewModel.mState.observe(viewLifecycleOwner) { state ->
            if(state !is DesignPopupViewModel.State.Initializing) {
                manageNavigationMenu()
                manageForm()
                observeDesignAndUpdatePreview()
            }

            when(state) {
                is DesignPopupViewModel.State.Failure -> {
                    mEvent?.onCancel()
                    dismiss()
                }
                is DesignPopupViewModel.State.Invoice -> {
                    mBinding.appBar.title = resources.getString(R.string.popup_design_inv_title)
                }
                is DesignPopupViewModel.State.Estimate -> {
                    mBinding.appBar.title = resources.getString(R.string.popup_design_est_title)
                }
                else -> {}
            }
        }
    }

    private fun manageNavigationMenu() {
        // Returning true marks the menu item as selected; unknown ids return false and leave the
        // selection unchanged.
        mBinding.navigationMenu.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.color -> {
                    launchColorPopup()
                    true
                }
                R.id.template -> {
                    launchTemplatePopup()
                    true
                }
                R.id.table -> {
                    launchTablePopup()
                    true
                }
                R.id.watermark -> {
                    launchWatermarkPopup()
                    true
                }
                R.id.banner -> {
                    launchBannerPopup()
                    true
                }
                else -> false
            }
        }
    }


    private fun launchTemplatePopup() {
        TemplatePopup.newInstance(mViewModel.design.template).apply {
            addEventListener(object : TemplatePopup.EventListener {
                override fun onSave(template: Template) {
                    // Mutates the current design in place and then assigns the same object back
                    // through mViewModel.design.
                    mViewModel.design = mViewModel.design.apply {
                        this.template = template
                    }
                }
            })
        }.show(childFragmentManager, "3025")
    }

    private fun launchTablePopup() {
        TablePopup.newInstance(mViewModel.design.table).apply {
            addEventListener(object : TablePopup.EventListener {
                override fun onSave(table: Table) {
                    mViewModel.design = mViewModel.design.apply {
                        this.table = table
                    }
                }
            })
        }.show(childFragmentManager, "3026")
    }

    private fun launchColorPopup() {
        ColorPopup.newInstance(mViewModel.design.color).apply {
            addEventListener(object : ColorPopup.EventListener {
                override fun onSave(color: Color) {
                    mViewModel.design = mViewModel.design.apply {
                        this.color = color
                    }
                }
            })
        }.show(childFragmentManager, "3027")
    }

    private fun launchBannerPopup() {
        BannerPopup.newInstance(mViewModel.design.banners).apply {
            addEventListener(object : BannerPopup.EventListener {
                override fun onSave(banners: List<Banner>?) {
                    mViewModel.design = mViewModel.design.apply {
                        this.banners = banners
                    }
                }
            })
        }.show(childFragmentManager, "3028")
    }

    private fun launchWatermarkPopup() {
        // The watermark is passed as a clone, so edits made inside the popup reach the design only
        // through these callbacks.
        WatermarkPopup.newInstance(mViewModel.design.watermark?.clone()).apply {
            addEventListener(object : WatermarkPopup.EventListener {
                override fun onSave(watermark: Watermark?) {
                    mViewModel.design = mViewModel.design.apply {
                        this.watermark = watermark
                    }
                }
                override fun onCamera(watermark: Watermark) {
                    // The watermark being edited is parked in the view model while the image
                    // picker is open; onReceiveWatermark reads it back when a file arrives.
                    mViewModel.tmpWatermark = watermark
                    launchCameraForWatermark()
                }
                override fun onPhoto(watermark: Watermark) {
                    mViewModel.tmpWatermark = watermark
                    launchPhotopickerForWatermark()
                }
            })
        }.show(childFragmentManager, "3029")
    }

    /**
     * Builds a Media record for a locally picked file, attaches it to the parked watermark and
     * stores that watermark on the design. As a result, a photo taken or chosen in the picker
     * replaces whatever watermark the design had before.
     */
    private fun onReceiveWatermark(file: File) {
        mViewModel.design = mViewModel.design.apply {
            val watermark = mViewModel.tmpWatermark
            // The new image gets id 0 and a fresh uuid, and the file name doubles as its
            // original name.
            watermark.image = Media(
                id = 0L,
                uuid = Helper.uuid(),
                business_id = 0L,
                disk = "0",
                name = file.name,
                dir = 2,
                mime_type = file.mimeType(),
                size = file.sizeInKb(),
                name_original = file.name
            )
            this.watermark = watermark
        }
    }
    /**
     * Both image launchers share the same 450 by 450 limit with maxSize 500, and they differ only
     * in mode and crop. If the returned Uri cannot be turned into a file, toFile yields null and
     * the result is ignored.
     */
    private fun launchCameraForWatermark() {
        ImagePickerPopup.newInstance(
            mode = 3,
        ).apply {
            setConfig(ImagePickerPopup.Config(
                maxWidth = 450,
                maxHeight = 450,
                maxSize = 500L,
            ))
            addEventListener(object : ImagePickerPopup.EventListener {
                override fun onSuccess(image: Uri) {
                    image.toFile(requireContext())?.apply {
                        onReceiveWatermark(this)
                    }
                }
            })
        }.show(childFragmentManager, "3031")
    }
    private fun launchPhotopickerForWatermark() {
        ImagePickerPopup.newInstance(
            mode = 2,
            crop = false
        ).apply {
            setConfig(ImagePickerPopup.Config(
                maxWidth = 450,
                maxHeight = 450,
                maxSize = 500L,
            ))
            addEventListener(object : ImagePickerPopup.EventListener {
                override fun onSuccess(image: Uri) {
                    image.toFile(requireContext())?.apply {
                        onReceiveWatermark(this)
                    }
                }
            })
        }.show(childFragmentManager, "3031")
    }

    private fun manageForm() {
        form {
            // The save menu item submits the form. It hides the keyboard, passes the view model's
            // current design to the listener and dismisses.
            submitWith(mBinding.appBar.menu, R.id.save) {
                hideKeyboard()
                mEvent?.onSave(mViewModel.design)
                dismiss()
            }
        }
    }

    private fun observeDesignAndUpdatePreview() {
        // Drop earlier observers so the preview is rebuilt only once per change
        mViewModel.mDesign.removeObservers(viewLifecycleOwner)
        // The preview's template type follows the view model's state; any other state yields no
        // fragment and the previous preview stays.
        mViewModel.mDesign.observe(viewLifecycleOwner) { design ->
            val fragment = when (mViewModel.state) {
                is DesignPopupViewModel.State.Invoice -> {
                    TemplateFragment.newInstance("Invoice", design).apply {
                        _invoice?.apply { postInvoice(this) }
                    }
                }
                is DesignPopupViewModel.State.Estimate -> {
                    TemplateFragment.newInstance("Estimate", design).apply {
                        _estimate?.apply { postEstimate(this) }

                    }
                }
                else -> null
            }
            // Replacing under one fixed tag in the same container swaps out the previous preview
            // rather than stacking a new one on each design change.
            fragment?.apply {
                val tag = "4001"
                this@DesignPopup.childFragmentManager.beginTransaction().apply {
                    replace(R.id.preview_container, fragment, tag)
                    commit()
                }
            }
        }
    }


    private fun manageAppbar() {
        // Navigating back closes without calling onSave or onCancel, so the caller keeps its
        // original design.
        mBinding.appBar.setNavigationOnClickListener {
            hideKeyboard()
            dismiss()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The binding is released only here, in onDestroy.
        _binding = null
    }

    interface EventListener {
        fun onSave(design: Design)
        /**
         * onCancel has an empty default, so callers that only care about saving need to implement
         * onSave alone.
         */
        fun onCancel() {}
    }
    /**
     * Only one listener is held; a second call replaces the first.
     */
    fun addEventListener(eventListener: EventListener) {
        this.mEvent = eventListener
    }

    fun postInvoice(invoice: Invoice) {
        _invoice = invoice
    }
    fun postEstimate(estimate: Estimate) {
        _estimate = estimate
    }


    companion object {
        const val KEY_DESIGN = "design"
        const val KEY_MODEL = "model"

        @JvmStatic
        fun newInstance(design: Design, model: String) = DesignPopup().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_DESIGN, design)
                putString(KEY_MODEL, model)
            }
        }
    }
}
