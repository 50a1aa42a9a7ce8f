/*
 * Full-screen dialog that shows a title in its app bar and an HTML body rendered as styled text.
 * Both values are read from its arguments, with placeholder fallbacks, and the navigation button
 * closes it.
 */
package com.sytatra.app.views.dialogs

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sytatra.app.databinding.DialogContentBinding

class ContentDialog : FullscreenDialog() {
    companion object {
        /**
         * Both the writes in newInstance and the reads in onCreateView go through these constants,
         * so only the constants decide the Bundle keys.
         */
        const val KEY_TITLE = "uuid"
        const val KEY_BODY = "model"

        @JvmStatic
        fun newInstance(title: String, body: String) = ContentDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_BODY, body)
            }
        }
    }

    private var _binding: DialogContentBinding? = null

    private val mBinding
        get() = _binding!!

    private lateinit var title: String
    private lateinit var body: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fallbacks apply when the arguments or a key are missing, so both lateinit fields are
        // set before onViewCreated reads them.
        title = arguments?.getString(KEY_TITLE) ?: "Dialog title"
        body = arguments?.getString(KEY_BODY) ?: "Dialog body"

        _binding = DialogContentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        manageAppbar()

        mBinding.appBar.title = title
        // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices use the single-argument
        // fromHtml.
        mBinding.viewContent.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(body, Html.FROM_HTML_MODE_COMPACT)
        else
            Html.fromHtml(body)
    }

    private fun manageAppbar() {

        mBinding.appBar.setNavigationOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
