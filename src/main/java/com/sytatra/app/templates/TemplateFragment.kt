/*
 * Shows a preview of a document in one of several templates. When the view is created, it reads a
 * model string and a Design from its arguments and passes them to TemplateViewModel, together with
 * any invoice or estimate posted before that moment. It then observes the view model's state. For
 * an Invoice or Estimate state, it picks a template fragment by the design's template code, places
 * it in the template container as a child fragment, and relays that child's readiness to the
 * listener. On Failure, it hides the keyboard and triggers a back press.
 */
package com.sytatra.app.templates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sytatra.app.R
import com.sytatra.app.databinding.TemplateFragmentBinding
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.subs.Design
import com.sytatra.app.templates.fragments.BaseTemplateFragment
import com.sytatra.app.templates.fragments.Template1Fragment
import com.sytatra.app.templates.fragments.Template2Fragment
import com.sytatra.app.templates.fragments.Template3Fragment
import com.sytatra.app.templates.viewmodels.TemplateViewModel
import com.sytatra.app.views.fragments.BaseFragment

class TemplateFragment : BaseFragment() {
    companion object {
        const val KEY_MODEL = "model"
        const val KEY_DESIGN = "design"

        @JvmStatic
        fun newInstance(model: String, design: Design) = TemplateFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_MODEL, model)
                putParcelable(KEY_DESIGN, design)
            }
        }
    }

    private val mViewModel: TemplateViewModel by viewModels()
    private var _binding: TemplateFragmentBinding? = null
    /**
     * Throws if read after onDestroyView and before the next onCreateView, because _binding is
     * null then.
     */
    private val mBinding get() = _binding!!
    private var _invoice: Invoice? = null
    private var _estimate: Estimate? = null
    private var mEvent: EventListener? = null
    /**
     * Assigned only in previewTemplate, so reading it before the first Invoice or Estimate state
     * throws.
     */
    private lateinit var mBaseTemplateFragment: BaseTemplateFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        preloader(true)
        val model = arguments?.getString(KEY_MODEL)
        val design = arguments?.getParcelable<Design>(KEY_DESIGN)
        mViewModel.initialize(model, design, _invoice, _estimate)
        _binding = TemplateFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.mState.observe(viewLifecycleOwner) {
            // The preloader is shown only while the state is Initializing, and any other state
            // hides it.
            preloader(it is TemplateViewModel.State.Initializing)
            when (it) {
                TemplateViewModel.State.Failure -> hideKeyboard().let { requireActivity().onBackPressed() }
                TemplateViewModel.State.Invoice -> previewTemplate()
                TemplateViewModel.State.Estimate -> previewTemplate()
                else -> {}
            }
        }
    }

    private fun previewTemplate() {
        val model = mViewModel.templateUi
        // An unmatched code, for example "1004", falls back to Template1Fragment.
        mBaseTemplateFragment = when (model.design.template.code) {
            "1001" -> Template1Fragment.newInstance(model)
            "1002" -> Template2Fragment.newInstance(model)
            "1003" -> Template3Fragment.newInstance(model)
            else -> Template1Fragment.newInstance(model)
        }
        mBaseTemplateFragment.addEventListener(object : BaseTemplateFragment.EventListener {
            override fun onReady(baseTemplate: BaseTemplateFragment) {
                // The safe call drops the ready event when no listener has been added.
                mEvent?.onReady(mBaseTemplateFragment)
            }
        })
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        // Replace removes the previously shown template, so the container holds one template at a
        // time.
        transaction.replace(R.id.template_container, mBaseTemplateFragment)
        transaction.commit()
        // Zoom transformation depends on whether the document has attachments
        mBinding.layoutPreviewContainer.setTransformation(if (model.attachments.isNullOrEmpty()) 0 else 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to drop references to
        // old views.
        _binding = null
    }

    fun postInvoice(invoice: Invoice) {
        // Read only in onCreateView, so the invoice must be posted before the view is created to
        // reach the view model.
        _invoice = invoice
    }

    fun postEstimate(estimate: Estimate) {
        _estimate = estimate
    }

    fun addEventListener(eventListener: EventListener) {
        // Only one listener is kept, and a later call replaces the earlier one.
        this.mEvent = eventListener
    }

    interface EventListener {
        /**
         * The empty default body lets implementers leave onReady out.
         */
        fun onReady(baseTemplate: BaseTemplateFragment) {}
    }
}
