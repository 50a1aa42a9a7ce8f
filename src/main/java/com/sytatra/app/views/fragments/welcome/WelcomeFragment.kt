/*
 * Shows the welcome screen for a visitor who is not signed in. It has a five-slide image carousel
 * that plays on its own, plus buttons to skip as a guest, register, log in, sign in with Google,
 * read the privacy or terms text, or open a tutorial. onCreateView inflates the binding,
 * onViewCreated wires the listeners and the carousel, and onDestroyView drops the binding, so
 * binding may only be read between those calls. Pressing back here closes the activity instead of
 * popping the back stack.
 */
package com.sytatra.app.views.fragments.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentWelcomeBinding
import com.sytatra.app.extentions.impede
import com.sytatra.app.middleware.GuestMiddleware
import com.sytatra.app.views.dialogs.ContentDialog
import com.sytatra.app.views.dialogs.TutorialDialog
import com.sytatra.app.views.fragments.auth.BaseAuthFragment
import org.imaginativeworld.whynotimagecarousel.listener.CarouselOnScrollListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

class WelcomeFragment : BaseAuthFragment() {
    /**
     * Holds the inflated view binding only while the view exists; it is null before onCreateView
     * and after onDestroyView.
     */
    private var _binding: FragmentWelcomeBinding? = null
    /**
     * Non-null access for use inside view callbacks; reading it while _binding is null throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called before super.onViewCreated, so this registration comes before the base class's
        // own onViewCreated work.
        middleware(GuestMiddleware())
        super.onViewCreated(view, savedInstanceState)

        display(false)

        // initialize the carousel
        manageSlider()

        // Attach click listener to the buttons
        binding.btnSkip.impede(2000L)
        binding.btnSkip.setOnClickListener { continueAsGuest() }

        binding.form.btnRegister.setOnClickListener {
            findNavController().navigate(
                WelcomeFragmentDirections.actionWelcomeToRegisterFragment()
            )
        }

        binding.form.btnLogin.setOnClickListener {
            findNavController().navigate(
                WelcomeFragmentDirections.actionWelcomeToLoginFragment()
            )
        }

        // Sign-in is carried out by the inherited launchGoogleSignIn; authRetry below triggers
        // this same listener again.
        binding.form.btnContinueWithGoogle.setOnClickListener { launchGoogleSignIn() }

        binding.form.btnPrivacyPolicy.setOnClickListener {
            val title = getString(R.string.setting_about_privacy_title)
            val content = getString(R.string.setting_about_privacy_content)
            // The privacy and terms dialogs both use the tag "1401", so either one is added to
            // childFragmentManager under that same tag.
            ContentDialog.newInstance(title, content)
                .show(childFragmentManager, "1401")
        }

        binding.form.btnTerms.setOnClickListener {
            val title = getString(R.string.setting_about_condition_title)
            val content = getString(R.string.setting_about_condition_content)
            ContentDialog.newInstance(title, content)
                .show(childFragmentManager, "1401")
        }

        // Capture the action when the back button is pressed; instead of going back,
        // cause the app to quit.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // finish() closes the host activity. The callback is bound to viewLifecycleOwner,
                // so it stops intercepting back once this view is destroyed.
                override fun handleOnBackPressed() = requireActivity().finish()
            }
        )

        // btnTutorial is nullable in the binding, so this listener is set only for layouts that
        // contain that button.
        binding.btnTutorial?.setOnClickListener {
            TutorialDialog.newInstance(1L)
                .show(childFragmentManager, "1304")
        }
    }

    private fun manageSlider() {
        // Ties the carousel to the view lifecycle rather than the fragment's, which matches the
        // window in which binding is valid.
        binding.viewCarousel.registerLifecycle(viewLifecycleOwner)
        binding.viewCarousel.setIndicator(binding.viewCarouselIndicator)
        binding.viewCarousel.setImagePlaceholder(null)
        binding.viewCarousel.setAutoPlay(true)
        // Autoplay moves to the next slide every 2500 ms; with touch-to-pause on, touching the
        // carousel pauses that cycle.
        binding.viewCarousel.setAutoPlayDelay(2500)
        binding.viewCarousel.setTouchToPause(true)

        binding.viewCarousel.setData(
            mutableListOf(
                CarouselItem(
                    imageDrawable = R.drawable.graphics_no_invoices,
                    caption = getString(R.string.welcome_slide_invoice)
                ),
                CarouselItem(
                    imageDrawable = R.drawable.graphics_no_estimates,
                    caption = getString(R.string.welcome_slide_estimate)
                ),
                CarouselItem(
                    imageDrawable = R.drawable.graphics_no_clients,
                    caption = getString(R.string.welcome_slide_client)
                ),
                CarouselItem(
                    imageDrawable = R.drawable.graphics_no_items,
                    caption = getString(R.string.welcome_slide_item)
                ),
                CarouselItem(
                    imageDrawable = R.drawable.graphics_no_reports,
                    caption = getString(R.string.welcome_slide_report)
                )
            )
        )

        binding.viewCarousel.setOnScrollListener(object : CarouselOnScrollListener {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
                position: Int,
                carouselItem: CarouselItem?
            ) {
                // The caption is shown in a separate TextView and is refreshed from the item
                // reported at each scroll state change; a null item leaves the previous caption in
                // place.
                carouselItem?.let { binding.viewCarouselCaption.text = it.caption }
            }
        })
    }

    // Handle the failure of the authentication by attempting to sign in again with
    // a click event in the sign in button
    override fun authRetry() {
        // performClick runs the Google button's listener, so a retry follows exactly the same path
        // as a user tap.
        binding.form.btnContinueWithGoogle.performClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView so the fragment, which can outlive its view, does not
        // keep the old view hierarchy reachable.
        _binding = null
    }
}
