package com.sytatra.app.views.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.core.os.bundleOf
import com.sytatra.app.databinding.DialogTutorialBinding
import com.sytatra.app.models.ui.Tutorial
import com.sytatra.app.views.adapters.tutorials.TutorialAdapter

/**
 * Full-screen dialog that plays one tutorial video and lists the others below it; tapping a row
 * plays that one instead.
 */
class TutorialDialog : FullscreenDialog() {
    companion object {
        const val KEY_TUTORIAL_ID = "tutorial_id"

        /**
         * Without an id the trailer plays first.
         */
        @JvmStatic
        fun newInstance(tutorialId: Long = Tutorial.ID_TRAILER) = TutorialDialog().apply {
            arguments = bundleOf(KEY_TUTORIAL_ID to tutorialId)
        }
    }

    private var _binding: DialogTutorialBinding? = null

    private val mBinding
        get() = _binding!!

    private lateinit var mAdapter: TutorialAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogTutorialBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.appBar.setNavigationOnClickListener {
            dismiss()
        }

        // The embedded player needs JavaScript
        mBinding.viewPlayer.settings.javaScriptEnabled = true
        mBinding.viewPlayer.webChromeClient = WebChromeClient()

        mAdapter = TutorialAdapter(requireContext())
        mAdapter.addTutorialEventListener(object : TutorialAdapter.TutorialEventListener {
            override fun onClick(tutorial: Tutorial, position: Int) {
                play(tutorial.id)
            }
        })
        mBinding.viewList.adapter = mAdapter

        play(arguments?.getLong(KEY_TUTORIAL_ID, Tutorial.ID_TRAILER) ?: Tutorial.ID_TRAILER)
    }

    /**
     * Marks the tutorial in play and loads its video. An id missing from the list plays the
     * first entry.
     */
    private fun play(tutorialId: Long) {
        val tutorials = Tutorial.tutorials(requireContext())
        val current = tutorials.firstOrNull { it.id == tutorialId } ?: tutorials.first()
        // New copies, so the adapter's diff sees the inPlay change
        mAdapter.submitList(tutorials.map { it.copy(inPlay = it.id == current.id) })

        mBinding.viewTitle.text = current.title
        mBinding.viewPlayer.loadUrl("https://www.youtube.com/embed/${current.videoId}")
    }

    override fun onDestroyView() {
        mBinding.viewPlayer.destroy()
        super.onDestroyView()
        _binding = null
    }
}
