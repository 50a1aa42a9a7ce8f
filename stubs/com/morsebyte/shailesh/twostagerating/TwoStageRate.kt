// A small working replacement for the TwoStageRate library (com.morsebyte.shailesh.twostagerating),
// written for this project: the library is not served here. Only what the app calls.
package com.morsebyte.shailesh.twostagerating

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog

/**
 * Asks for a rating in two stages: first a star rating; then, for 4 stars or more, a request to
 * rate the app on the store, or for fewer, a request for written feedback that goes to the
 * [FeedbackReceivedListener].
 *
 * Each [showIfMeetsConditions] counts one launch (the app reports no other events, so launches
 * also count as events) and shows the prompt once the app has been installed for the set number
 * of days and launched/used the set number of times. After the user rates or sends feedback, the
 * prompt never shows again by itself. After a dismiss or a decline it starts counting anew if the
 * matching reset option is on, and otherwise never shows again by itself.
 */
class TwoStageRate private constructor(private val mContext: Context) {

    fun interface FeedbackReceivedListener {
        fun onFeedbackReceived(feedback: String)
    }

    private val mPrefs = mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private var mInstallDays = 5
    private var mEventsTimes = 5
    private var mLaunchTimes = 5
    private var mResetOnDismiss = true
    private var mResetOnFeedbackDeclined = true
    private var mResetOnRatingDeclined = false
    private var mFeedbackListener: FeedbackReceivedListener? = null

    init {
        if (!mPrefs.contains(KEY_SINCE)) restart()
    }

    fun setInstallDays(days: Int) = apply { mInstallDays = days }

    fun setEventsTimes(times: Int) = apply { mEventsTimes = times }

    fun setLaunchTimes(times: Int) = apply { mLaunchTimes = times }

    fun resetOnDismiss(reset: Boolean) = apply { mResetOnDismiss = reset }

    fun resetOnFeedBackDeclined(reset: Boolean) = apply { mResetOnFeedbackDeclined = reset }

    fun resetOnRatingDeclined(reset: Boolean) = apply { mResetOnRatingDeclined = reset }

    fun setFeedbackReceivedListener(listener: FeedbackReceivedListener) =
        apply { mFeedbackListener = listener }

    /** Counts this launch and shows the prompt if it is due. */
    fun showIfMeetsConditions() {
        if (mPrefs.getBoolean(KEY_DONE, false)) return
        val launches = mPrefs.getInt(KEY_LAUNCHES, 0) + 1
        mPrefs.edit().putInt(KEY_LAUNCHES, launches).apply()
        val days = (System.currentTimeMillis() - mPrefs.getLong(KEY_SINCE, 0L)) / DAY_MILLIS
        if (days >= mInstallDays && launches >= mLaunchTimes && launches >= mEventsTimes) {
            showRatePromptDialog()
        }
    }

    /** Shows the first stage now, whatever the counts. */
    fun showRatePromptDialog() {
        val ratingBar = RatingBar(mContext).apply {
            numStars = 5
            stepSize = 1f
        }
        val container = FrameLayout(mContext).apply {
            addView(
                ratingBar,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.CENTER
                )
            )
        }
        var answered = false
        val dialog = AlertDialog.Builder(mContext)
            .setTitle("Do you like the app?")
            .setMessage("How would you rate it?")
            .setView(container)
            .setNegativeButton("Not now", null)
            .setOnDismissListener { if (!answered) finish(mResetOnDismiss) }
            .create()
        ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (!fromUser || rating <= 0f) return@setOnRatingBarChangeListener
            answered = true
            dialog.dismiss()
            if (rating >= 4f) showStoreDialog() else showFeedbackDialog()
        }
        dialog.show()
    }

    private fun showStoreDialog() {
        var answered = false
        AlertDialog.Builder(mContext)
            .setTitle("Thank you!")
            .setMessage("Would you rate the app on the store too?")
            .setPositiveButton("Rate") { _, _ ->
                answered = true
                finish(false)
                openStore()
            }
            .setNegativeButton("No, thanks", null)
            .setOnDismissListener { if (!answered) finish(mResetOnRatingDeclined) }
            .show()
    }

    private fun showFeedbackDialog() {
        val input = EditText(mContext).apply { hint = "Your feedback" }
        var answered = false
        AlertDialog.Builder(mContext)
            .setTitle("Help us do better")
            .setMessage("What should we improve?")
            .setView(input)
            .setPositiveButton("Send") { _, _ ->
                answered = true
                finish(false)
                mFeedbackListener?.onFeedbackReceived(input.text.toString())
            }
            .setNegativeButton("No, thanks", null)
            .setOnDismissListener { if (!answered) finish(mResetOnFeedbackDeclined) }
            .show()
    }

    private fun openStore() {
        val packageName = mContext.packageName
        try {
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (_: ActivityNotFoundException) {
            mContext.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    // Either starts counting anew or stops prompting by itself.
    private fun finish(reset: Boolean) {
        if (reset) restart() else mPrefs.edit().putBoolean(KEY_DONE, true).apply()
    }

    private fun restart() {
        mPrefs.edit()
            .putLong(KEY_SINCE, System.currentTimeMillis())
            .putInt(KEY_LAUNCHES, 0)
            .putBoolean(KEY_DONE, false)
            .apply()
    }

    companion object {
        private const val PREFS = "two_stage_rate"
        private const val KEY_SINCE = "since"
        private const val KEY_LAUNCHES = "launches"
        private const val KEY_DONE = "done"
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000

        @JvmStatic
        fun with(context: Context): TwoStageRate = TwoStageRate(context)
    }
}
