/*
 * Shows update prompts on an activity. One is a dismissible recommendation. The other is a
 * non-cancellable requirement that can only be left through the update button or by closing the
 * activity.
 */
package com.sytatra.app.extentions

import androidx.appcompat.app.AppCompatActivity
import com.sytatra.app.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Because the dialog is cancelable, a back press or an outside tap dismisses it just as "remind
 * later" does.
 */
fun AppCompatActivity.dialogUpdateRecommended() {
    MaterialAlertDialogBuilder(this)
        .setTitle(getString(R.string.ntf_upgrade_recommended_title))
        .setMessage(getString(R.string.ntf_upgrade_recommended_description))
        .setCancelable(true)
        .setNeutralButton(getString(R.string.action_remind_later)) { di, _ ->
            di.dismiss()
        }
        .setPositiveButton(getString(R.string.update_now)) { di, _ ->
            di.dismiss()
            openSelfStoreLocation()
        }
        .show()
}

fun AppCompatActivity.dialogUpdateRequired(){
    MaterialAlertDialogBuilder(this)
        .setTitle(getString(R.string.ntf_upgrade_required_title))
        .setMessage(getString(R.string.ntf_upgrade_required_description))
        .setCancelable(false)
        .setNeutralButton(getString(R.string.exit)) { di, _ ->
            di.dismiss()
            // Exit finishes only this activity, and it is the only way to leave without updating,
            // since back and outside taps cannot dismiss this dialog.
            finish()
        }
        .setPositiveButton(getString(R.string.update_now)) { di, _ ->
            di.dismiss()
            openSelfStoreLocation()
        }
        .show()
}
