/*
 * Describes one tutorial video entry (id, title, video id, and flags for play state and
 * skippability) and makes it Parcelable so it can be passed between Android components. The
 * companion object builds localized tutorial entries from a Context, either as the numbered
 * catalog list or as single entries. It also records which tutorials the user dismissed at which
 * screen placement, as a list of Long keys kept in appbook.tutorialIgnored, which isIgnored,
 * ignore and recognize all read or rewrite.
 */
package com.sytatra.app.models.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.sytatra.app.R
import com.sytatra.app.bootstrap.Appbook

/**
 * As a data class, equality and hashCode cover all six properties, so the same tutorial compares
 * unequal to itself once inPlay or playing changes.
 */
data class Tutorial(
    var id: Long,
    var title: String,
    var videoId: String,
    var inPlay: Boolean = false,
    var playing: Boolean = false,
    var skippable: Boolean = true
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Tutorial> {
            override fun createFromParcel(parcel: Parcel): Tutorial {
                // Reads in exactly the order writeToParcel writes: long, two strings, then three
                // ints where any nonzero value means true. The !! throws if a string slot was
                // null, which writeToParcel never writes because title and videoId are non-null.
                return Tutorial(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Tutorial?> {
                return arrayOfNulls(size)
            }
        }

        const val ACTION_PLAY = 1
        const val ACTION_CLOSE = 2

        /**
         * These ids are part of the stored ignore keys, so changing a value makes earlier stored
         * keys stop matching that tutorial.
         */
        const val ID_TRAILER = 1L
        const val ID_CREATE_ACCOUNT = 2L
        const val ID_EMAIL_VERIFICATION = 3L
        const val ID_RESET_PASSWORD = 4L
        const val ID_CREATE_FIRST_INVOICE = 5L
        const val ID_CREATE_SECOND_INVOICE = 6L
        const val ID_PAYMENTOPTION_SETTINGS = 7L
        const val ID_INVOICE_SETTINGS = 8L
        const val ID_LOCALIZE_SETTINGS = 9L
        const val ID_BUSINESS_SETTINGS = 10L
        const val ID_TAX_AND_DISCOUNT_SETTINGS = 11L
        const val ID_CREATE_ESTIMATE = 12L
        const val ID_CONVERT_ESTIMATE_INTO_INVOICE = 13L
        const val ID_ESTIMATE_SETTINGS = 14L
        const val ID_ITEMS_MANAGEMENT = 15L
        const val ID_CLIENTS_MANAGEMENT = 16L
        const val ID_SUBSCRIPTION_MANAGEMENT = 17L
        const val ID_REDEEM_PROMO_CODE = 18L
        const val ID_LOGIN_AND_SECURITY = 19L
        const val ID_THEMES_AND_NOTIFICATIONS = 20L
        const val ID_GENERATE_REPORTS = 21L

        /**
         * Placements are three-digit codes, so in an ignore key the last three digits are the
         * placement and the leading digits are the id. For example, id 5 at 103 gives 5103 and id
         * 51 at 103 would give 51103, so the two never collide.
         */
        const val PLACEMENT_MAIN_INDEX = 101
        const val PLACEMENT_MAIN_NO_CONTENT = 102
        const val PLACEMENT_3P_INVOICE_INDEX = 103
        const val PLACEMENT_3P_ESTIMATE_INDEX = 104
        const val PLACEMENT_3P_POPUP_NO_CONTENT = 105

        /**
         * Builds a new list with freshly localized titles on each call, and every entry starts
         * with inPlay and playing false and skippable true. Titles here carry a number prefix,
         * unlike the single-entry factories below.
         */
        fun tutorials(context: Context): List<Tutorial> {
            return listOf(
                Tutorial(
                    ID_TRAILER,
                    context.getString(R.string.tutorial_trailer),
                    "KCnQaXIKvRk",
                ),
                Tutorial(
                    ID_CREATE_ACCOUNT,
                    "01. ${context.getString(R.string.tutorial_create_account)}",
                    "70WpmRuIhFc",
                ),
                Tutorial(
                    ID_EMAIL_VERIFICATION,
                    "02. ${context.getString(R.string.tutorial_email_verification)}",
                    "Rm92x9X0dZU",
                ),
                Tutorial(
                    ID_RESET_PASSWORD,
                    "03. ${context.getString(R.string.tutorial_reset_password)}",
                    "ke74quGlvnI",
                ),
                Tutorial(
                    ID_CREATE_FIRST_INVOICE,
                    "04. ${context.getString(R.string.tutorial_create_first_invoice)}",
                    "FRCIM4_ckUA",
                ),
                Tutorial(
                    ID_CREATE_SECOND_INVOICE,
                    "05. ${context.getString(R.string.tutorial_create_second_invoice)}",
                    "SsoiY8JFoTM",
                ),
                Tutorial(
                    ID_PAYMENTOPTION_SETTINGS,
                    "06. ${context.getString(R.string.tutorial_paymentoption_settings)}",
                    "7nA8Ajgqqsg",
                ),
                Tutorial(
                    ID_INVOICE_SETTINGS,
                    "07. ${context.getString(R.string.tutorial_invoice_settings)}",
                    "e9FfQ8qTqsE",
                ),
                Tutorial(
                    ID_LOCALIZE_SETTINGS,
                    "08. ${context.getString(R.string.tutorial_localize_settings)}",
                    "HCdAn1706hg",
                ),
                Tutorial(
                    ID_BUSINESS_SETTINGS,
                    "09. ${context.getString(R.string.tutorial_business_settings)}",
                    "UgibFqLhhwU",
                ),
                Tutorial(
                    ID_TAX_AND_DISCOUNT_SETTINGS,
                    "10. ${context.getString(R.string.tutorial_tax_and_discount_settings)}",
                    "mlW57WAB524",
                ),
                Tutorial(
                    ID_REDEEM_PROMO_CODE,
                    "17. ${context.getString(R.string.tutorial_redeem_promo_code)}",
                    "4qGozHeTcHw",
                ),
            )
        }

        // An ignored entry is the tutorial id followed by the placement digits, read as one number
        fun isIgnored(appbook: Appbook, id: Long, placement: Int): Boolean {
            // For example, id 12 with placement 101 becomes the string "12101" and is looked up as
            // 12101L.
            return appbook.tutorialIgnored.contains("$id$placement".toLong())
        }

        fun ignore(appbook: Appbook, id: Long, placement: Int) {
            // add does not check for an existing key, so calling ignore twice stores the key
            // twice. isIgnored still answers true either way.
            val ignoreds = appbook.tutorialIgnored
            ignoreds.add("$id$placement".toLong())
            // Assigning the list back makes the property's setter run, which adding to the list in
            // place would not do.
            appbook.tutorialIgnored = ignoreds
        }

        fun recognize(appbook: Appbook, id: Long, placement: Int) {
            // filter drops every copy of the key, so duplicates left by repeated ignore calls are
            // all removed in one call.
            appbook.tutorialIgnored = appbook.tutorialIgnored
                .filter { it != "$id$placement".toLong() }.toMutableList()
        }

        /**
         * Same id and video as the catalog entry, but the title has no number prefix.
         */
        fun createSecondInvoice(context: Context): Tutorial = Tutorial(
            ID_CREATE_SECOND_INVOICE,
            context.getString(R.string.tutorial_create_second_invoice),
            "SsoiY8JFoTM"
        )

        fun paymentoptionSettings(context: Context): Tutorial = Tutorial(
            ID_PAYMENTOPTION_SETTINGS,
            context.getString(R.string.tutorial_paymentoption_settings),
            "7nA8Ajgqqsg"
        )

        fun invoiceSettings(context: Context): Tutorial = Tutorial(
            ID_INVOICE_SETTINGS,
            context.getString(R.string.tutorial_invoice_settings),
            "e9FfQ8qTqsE"
        )

        fun localizeSettings(context: Context): Tutorial = Tutorial(
            ID_LOCALIZE_SETTINGS,
            context.getString(R.string.tutorial_localize_settings),
            "HCdAn1706hg"
        )
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must stay in step with createFromParcel. Adding or reordering a field in
     * only one of the two would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(videoId)
        parcel.writeInt(if (inPlay) 1 else 0)
        parcel.writeInt(if (playing) 1 else 0)
        parcel.writeInt(if (skippable) 1 else 0)
    }
}
