package com.sytatra.app.extentions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.print.PrintAttributes
import android.print.PrintManager
import android.widget.Toast
import androidx.core.content.FileProvider
import com.sytatra.app.R
import com.sytatra.app.utils.PrintPdfAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File

/**
 * Get device name
 *
 * @return string describing device
 */
fun Context.deviceName(): String {
    val manufacturer = Build.MANUFACTURER.replace("_", " ")
    val model = Build.MODEL.replace("_", " ").let {
        // Avoids repeating the manufacturer when the model already starts with it, ignoring case.
        // E.g. "acme" with "Acme X1" stays "Acme X1", but "X1" becomes "acme X1".
        if (it.lowercase().startsWith(manufacturer.lowercase())) it else "$manufacturer $it"
    }

    // CODENAME is used only when RELEASE is null.
    return "$model, Android ${Build.VERSION.RELEASE ?: Build.VERSION.CODENAME}".titlecase()
}

/**
 * Inspect connection currently available
 *
 * @return [Boolean] true if connection is active
 */
fun Context.online(): Boolean {
    val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = cm.activeNetwork
    val capabilities = cm.getNetworkCapabilities(network)
    // Returns true only for a cellular, Wi-Fi or ethernet transport on the active network. No
    // active network, or any other transport, gives false. The network is not checked for actual
    // internet reachability.
    if (capabilities != null) {
        when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return true
        }
    }
    return false
}

/**
 * Opposite of [online]
 *
 * @return [Boolean] true if connection is not available
 */
fun Context.offline(): Boolean = !this.online()

/**
 * Start intent for opening subscription management in Play Store
 *
 * @param sku subscription sku, or null for the subscriptions overview
 *
 */
fun Context.openSubscriptionInPlayStore(sku: String?) {
    // A null sku opens the general subscriptions page instead of one subscription.
    val subscriptionUrl = sku?.let {
        String.format(
            "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
            it,
            this.packageName
        )
    } ?: "https://play.google.com/store/account/subscriptions"

    val uriIntent = Intent(android.content.Intent.ACTION_VIEW)
    // NEW_TASK lets this start from a non-Activity context.
    uriIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    uriIntent.data = Uri.parse(subscriptionUrl)
    startActivity(uriIntent)
}

/**
 * Start intent to update application
 */
fun Context.openSelfStoreLocation() {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        data = Uri.parse("market://details?id=$packageName")
    }

    val sendIntent = Intent.createChooser(
        intent,
        this.resources.getString(R.string.update_now)
    )
    // The chooser is the activity actually started, so it needs NEW_TASK too. The inner intent's
    // flag applies to the app that gets picked.
    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    startActivity(sendIntent)
}

/**
 * Start intent for sharing link
 *
 * @param text     link to be shared
 * @param title    title for resolver
 */
fun Context.shareLink(text: String, title: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, text)
    this.startActivity(Intent.createChooser(intent, title))
}

/**
 * Start intent for opening link in default browser
 *
 * @param link     link to be open
 * @param title    title for resolver
 */
fun Context.openLink(link: String, title: String) {
    val websiteIntent = Intent(Intent.ACTION_VIEW).apply {
        this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        data = Uri.parse(link)
    }

    val shareIntent: Intent = Intent.createChooser(
        websiteIntent,
        title
    )

    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(shareIntent)
}

/**
 * Start intent for sending email using user defined client
 *
 * @param to       the recipient's email
 * @param subject  subject of the email
 * @param text     body of the email - could be null
 * @param attachment file to attach or null
 *
 */
fun Context.email(to: String, subject: String, text: String? = null,
                  attachment: File? = null) {
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        // The message/rfc822 type narrows the chooser to apps that handle email.
        type = "message/rfc822"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        text?.let {
            putExtra(Intent.EXTRA_TEXT, it)
        }

        attachment?.let {
            // The authority must match a FileProvider declared by the app. A file outside that
            // provider's configured paths makes getUriForFile throw IllegalArgumentException.
            val uri: Uri = FileProvider.getUriForFile(
                this@email,
                "com.sytatra.app.xmlToPdf.provider",
                it
            )

            this.putExtra(Intent.EXTRA_STREAM, uri)
        }
    }

    try {
        this.startActivity(
            Intent.createChooser(
                sendIntent,
                this.getString(R.string.action_email)
            )
        )
    } catch (_: ActivityNotFoundException) {
        Toast.makeText(
            this,
            this.getString(R.string.exm_no_email_client_installed),
            Toast.LENGTH_LONG
        ).show()
    }
}

/**
 * Start intent for dialing a phone number using user defined client
 *
 * @param number  phone number
 *
 */
fun Context.dial(number: String) {
    val sendIntent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel:$number")
    }

    try {
        this.startActivity(
            Intent.createChooser(
                sendIntent,
                this.getString(R.string.action_call)
            )
        )
    } catch (_: ActivityNotFoundException) {
        Toast.makeText(
            this,
            this.getString(R.string.exm_no_dial_client_installed),
            Toast.LENGTH_LONG
        ).show()
    }
}

/**
 * Start printing process for specified pdf file
 *
 * @param path path to pdf file
 * @param name name of the file
 *
 */
fun Context.printPdf(path: String, name: String) {
    val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
    val printAdapter = PrintPdfAdapter(path, name)
    // For example "<app name> Document".
    val jobName = "${this.getString(R.string.app_name)} " + "Document"
    val attributes: PrintAttributes = PrintAttributes.Builder()
        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
        .build()

    // A4 is only the initial media size offered to the print dialog.
    printManager.print(
        jobName,
        printAdapter,
        attributes
    )
}

/**
 * Present dialog with message that there is no internet connection
 *
 * @param retry    execute provided function in case of asking for retry
 * @param cancel   execute provided function in case of cancel
 * @param title    title of dialog if not set resource will be used
 * @param message  message of dialog if not set resource will be used
 * @param cancellable whether the dialog can be cancelled
 *
 */
fun Context.dialogNoInternet(
    retry: (() -> Unit)? = null,
    cancel: (() -> Unit)? = null,
    title: String? = null,
    message: String? = null,
    cancellable: Boolean = true
    ) {
    MaterialAlertDialogBuilder(this)
        .setTitle(title ?: this.resources.getString(R.string.exm_no_internet))
        .setMessage(message ?: this.resources.getString(R.string.exm_check_internet_connection))
        .setCancelable(cancellable)
        .setNegativeButton(this.resources.getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
            // The dialog is dismissed before the callback runs.
            cancel?.invoke()
        }.also { mb ->
            retry?.let {
                // The Retry button is added only when retry is given. Otherwise only Cancel is
                // shown.
                mb.setPositiveButton(this.resources.getString(R.string.retry)) { dialog, _ ->
                    dialog.dismiss()
                    it.invoke()
                }
            }
        }
        .show()
}
