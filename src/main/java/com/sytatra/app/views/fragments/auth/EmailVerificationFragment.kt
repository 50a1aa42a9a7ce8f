/*
 * Screen where a signed-in user confirms their email with a six-digit code. The view model is
 * initialized with the crossCheck navigation argument, and its state LiveData decides what happens
 * next: the preloader shows while Initializing, the screen pops back on Failure or when the user
 * is already verified, and otherwise the masked code input is set up. Filling the mask calls
 * verifyEmail, which goes to the launcher on success. Failed sends and verifications are routed to
 * ExceptionHandler objects whose retry repeats the call.
 */
package com.sytatra.app.views.fragments.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytatra.app.R
import com.sytatra.app.databinding.FragmentEmailVerificationBinding
import com.sytatra.app.exceptions.ExceptionHandler
import com.sytatra.app.exceptions.ValidationException
import com.sytatra.app.extentions.focus
import com.sytatra.app.extentions.handleException
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.hideKeyboard
import com.sytatra.app.extentions.impede
import com.sytatra.app.extentions.show
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.middleware.AuthMiddleware
import com.sytatra.app.models.ui.Tutorial
import com.sytatra.app.viewmodels.auth.EmailVerificationViewModel
import com.sytatra.app.viewmodels.auth.LoginViewModel
import com.sytatra.app.views.dialogs.TutorialDialog
import com.sytatra.app.views.fragments.BaseFragment
import com.sytatra.app.views.fragments.launcher.LauncherFragmentDirections
import com.redmadrobot.inputmask.MaskedTextChangedListener

class EmailVerificationFragment : BaseFragment() {

  private var _binding: FragmentEmailVerificationBinding? = null

  private val mNavArgs by navArgs<EmailVerificationFragmentArgs>()

  private val mViewModel by viewModels<EmailVerificationViewModel>()

  private val mLoginViewModel by viewModels<LoginViewModel>()

  /**
   * Lazy because requireContext only works once the fragment is attached; retry sends the code
   * again.
   */
  private val emailVerificationSendExceptionHandler by lazy {
    object : ExceptionHandler(requireContext()) {
      override fun retry() {
        sendEmailVerificationCode()
      }
    }
  }

  /**
   * A validation failure puts the code input back in place of the loading button. When the "code"
   * field has errors, its messages are shown in a danger notification; retry verifies the code
   * again.
   */
  private val emailVerificationExceptionHandler by lazy {
    object : ExceptionHandler(requireContext()) {
      override fun onValidationError(exception: ValidationException) {
        mBinding.form.btnLoading.root.hide()
        mBinding.form.inputCode.show()

        if (exception.has("code")) {
          mBinding.form.notification.let {
            it.root.show()
            it.setType("danger")

            val error = exception.get("code")!!
            it.setMessage(error.messages())
          }
        }
      }

      override fun retry() {
        verifyEmail()
      }
    }
  }

  /**
   * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
   */
  val mBinding: FragmentEmailVerificationBinding
    get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The preloader is shown before initialization starts; the state observer turns it off once
    // the state leaves Initializing.
    preloader(true)

    mViewModel.initialize(
      mNavArgs.crossCheck
    )

    _binding = FragmentEmailVerificationBinding.inflate(inflater, container, false)

    mBinding.apply {
      form.setData(mViewModel.mForm)
    }

    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    middleware(
      AuthMiddleware()
    )

    super.onViewCreated(view, savedInstanceState)

    display(false, false)

    mBinding.brand.apply {
      btnBack.setOnClickListener {
        requireActivity().onBackPressed()
      }

      btnSkip.setOnClickListener {
        findNavController().navigate(
          EmailVerificationFragmentDirections.actionGlobalInvoices()
        )
      }
    }

    mBinding.form.apply {
      btnResendCode.setOnClickListener {
        sendEmailVerificationCode()
      }

      btnLogout.setOnClickListener {
        mLoginViewModel.logout()
      }
    }

    // Non-initializing states either leave the screen or build the form. Any other state hits the
    // empty else branch and changes nothing.
    mViewModel.mState.observe(viewLifecycleOwner) {
      val isInitializing = it is EmailVerificationViewModel.State.Initializing
      preloader(isInitializing)

      if (!isInitializing) {
        when (it) {
          is EmailVerificationViewModel.State.Failure -> {
            hideKeyboard()
            requireActivity().onBackPressed()
          }
          is EmailVerificationViewModel.State.Initialized -> {
            // A null email_verified_at means the email is still unverified, so the code form is
            // built. Any value means it is already verified, so the screen is popped.
            when (it.user?.email_verified_at) {
              null -> manageForm()
              else -> {
                hideKeyboard()
                requireActivity().onBackPressed()
              }
            }
          }
          else -> {}
        }
      }
    }

    // The binding may lack btnTutorial, so it is null-checked before use.
    mBinding.brand.btnTutorial.let {
      if (it != null) {
        // The card is hidden once the close button below has stored the ignore flag for keys 3L
        // and 101.
        it.root.visibility = when (Tutorial.isIgnored(mAppbook, 3L, 101)) {
          true -> View.GONE
          else -> View.VISIBLE
        }

        it.viewTitle.text = getString(R.string.tutorial_email_verification)

        it.btnClose.show()

        it.viewClickable.setOnClickListener {
          TutorialDialog.newInstance(3L).show(childFragmentManager, "1304")
        }

        it.btnClose.setOnClickListener { _ ->
          Tutorial.ignore(mAppbook, 3L, 101)
          it.root.hide()
        }
      }
    }

  }

  /**
   * Swaps the resend button for a progress view while the request runs. Success shows the server
   * message and calls impede(15000) on the resend button. Failure restores the button and hands
   * the error to the send handler.
   */
  fun sendEmailVerificationCode() {
    hideKeyboard()

    mBinding.form.btnResendCode.hide()
    mBinding.form.btnResending.root.show()

    mViewModel.sendEmailVerificationCode { result ->
      result.onSuccess { response ->
        mBinding.form.btnResending.root.hide()
        mBinding.form.btnResendCode.impede(15000)
        mBinding.form.notification.let {
          it.root.show()
          it.setType("success")
          it.setMessage(response.message)
        }
      }

      result.onFailure {
        mBinding.form.btnResending.root.hide()
        mBinding.form.btnResendCode.show()

        handleException(it, emailVerificationSendExceptionHandler)
      }
    }
  }

  private fun manageForm() {
    // The hint is cleared first; the mask's placeholder is set on the edit text below.
    mBinding.form.inputCode.hint = ""

    mBinding.form.inputCode.editText?.run {
      focus(true)

      // Six-digit verification code; submits automatically once filled
      MaskedTextChangedListener("[000000]", this@run,
        object : MaskedTextChangedListener.ValueListener {
          override fun onTextChanged(
            maskFilled: Boolean,
            extractedValue: String,
            formattedValue: String
          ) {
            // The label appears only while some digits are entered.
            mBinding.form.inputCode.hint =
              if (extractedValue.isNotEmpty()) resources.getString(R.string.auth_form_code) else ""

            // Every change that completes all six digits triggers verification. An incomplete
            // value restores the input and hides the loading button.
            when (maskFilled) {
              true -> verifyEmail()
              false -> {
                mBinding.form.btnLoading.root.hide()
                mBinding.form.inputCode.show()
              }
            }
          }
        }).also {
        // Registering the mask as a text watcher makes it format input and report each change.
        addTextChangedListener(it)
        hint = it.placeholder()
      }
    }
  }

  fun verifyEmail() {
    // If the code or the current user is null, nothing happens and no request is sent.
    val code = mBinding.form.inputCode.editText?.text?.toString()?.trimOrNull()
    val user = mAuthViewModel.user()

    if (null != code && null != user) {
      hideKeyboard()

      mBinding.form.inputCode.hide()
      mBinding.form.btnLoading.root.show()

      mViewModel.verifyEmail(user, code) { result ->
        result.onSuccess {
          // After verification, control passes to the launcher.
          findNavController().navigate(
            LauncherFragmentDirections.actionGlobalLauncher()
          )
        }

        result.onFailure {
          mBinding.form.btnLoading.root.hide()
          mBinding.form.inputCode.show()

          handleException(it, emailVerificationExceptionHandler)
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releasing the binding drops view references once the view is destroyed.
    _binding = null
  }

}
