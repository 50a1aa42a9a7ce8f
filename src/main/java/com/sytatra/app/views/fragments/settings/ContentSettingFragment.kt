/*
 * Shows one static text page, chosen by the page navigation argument, by setting the app bar title
 * and rendering an HTML string resource into a text view. The view binding exists only between
 * onCreateView and onDestroyView. onViewCreated registers a BusinessMiddleware before running the
 * base setup, then wires the back button and fills in the page.
 */
package com.sytatra.app.views.fragments.settings

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentSettingContentBinding
import com.sytatra.app.middleware.BusinessMiddleware
import com.sytatra.app.models.enums.DynamicPage
import com.sytatra.app.views.fragments.BaseFragment

class ContentSettingFragment : BaseFragment() {
    private var _binding: FragmentSettingContentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null at those times.
     */
    private val binding get() = _binding!!
    /**
     * Read lazily from the fragment's arguments through ContentSettingFragmentArgs.fromBundle,
     * which throws if page is missing or null.
     */
    private val args: ContentSettingFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.middleware(BusinessMiddleware())
        super.onViewCreated(view, savedInstanceState)

        super.display(false, true)

        manageAppbar()

        // Each known page pairs a title resource with a content resource; any other DynamicPage
        // value leaves the title and text as the layout defines them.
        when (args.page) {
            DynamicPage.CONTACT -> {
                binding.appBar.setTitle(getString(R.string.setting_support_contact_title))
                val htmlContent = getString(R.string.setting_support_contact_content)
                loadContent(htmlContent)
            }

            DynamicPage.ABOUT -> {
                binding.appBar.setTitle(getString(R.string.setting_about_about_us_title))
                val htmlContent = getString(R.string.setting_about_about_us_content)
                loadContent(htmlContent)
            }

            DynamicPage.CONDITION -> {
                binding.appBar.setTitle(getString(R.string.setting_about_condition_title))
                val htmlContent = getString(R.string.setting_about_condition_content)
                loadContent(htmlContent)
            }

            DynamicPage.PRIVACY -> {
                binding.appBar.setTitle(getString(R.string.setting_about_privacy_title))
                val htmlContent = getString(R.string.setting_about_privacy_content)
                loadContent(htmlContent)
            }

            else -> {
            }
        }
    }

    private fun loadContent(content : String) {
        // Build.VERSION_CODES.N is API 24, where the overload taking flags was added; older
        // devices fall back to the deprecated single-argument form.
        binding.viewContent.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(content)
        }
    }

    private fun manageAppbar() {
        binding.appBar.setNavigationOnClickListener(redirectBackListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be collected while the fragment
        // itself may still be alive.
        _binding = null
    }
}
