package com.sytatra.app.bootstrap

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import com.sytatra.app.extentions.trimOrNull
import com.sytatra.app.models.billings.subs.BlackListedPurchaseToken
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.models.subs.Localize
import com.sytatra.app.syncs.models.Sync
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.Helper
import io.paperdb.Book
import io.paperdb.Paper

/**
 * The book, a.k.a., Appbook
 *
 * We use paper to store data
 * @property book Book
 * @property backListedPurchaseTokens (MutableList<BlackListedPurchaseToken>) black listed purchase tokens
 * @property isPro (Boolean) the pro user
 * @property promoShowedAt (String) promo showed at
 * @property targetAssetVersion (Int?) target asset version
 * @property activeAssetVersion (Int?) active asset version
 * @property assetStatus (Int) asset status
 * @property minSchemaVersion (Int?) min schema version
 * @property targetSchemaVersion (Int?) target schema version
 * @property cloneInterval (Long) clone interval
 * @property source (String) source
 * @property pullFromSameSource (Boolean) pull from same source
 * @property businessId (Long) business id
 * @property token (String?) the token
 * @property tutorialIgnored (MutableList<Long>) the tutorial ignored
 */
class Appbook(context: Context) {
    /**
     * Each key string below is the name data is saved under; changing one makes values saved under
     * the old string unreadable here, and two keys with the same string would overwrite each
     * other.
     */
    companion object {

        // Billing (1000-1999)
        private const val KEY_BLACK_LISTED_PURCHASE_TOKENS = "1001"
        private const val KEY_IS_PRO = "1002"
        private const val KEY_IS_VERIFIED = "1003"
        private const val KEY_PROMO_SHOWED_AT = "1004"

        // Asset (2000-2999)
        private const val KEY_TARGET_ASSET_VERSION = "2001"
        private const val KEY_ACTIVE_ASSET_VERSION = "2002"
        private const val KEY_ASSET_SYNC_STATUS = "2003"

        // Sync (3000-3999)
        private const val KEY_MIN_SCHEMA_VERSION = "3001"
        private const val KEY_TARGET_SCHEMA_VERSION = "3002"
        private const val KEY_CLONE_INTERVAL = "3003"
        private const val KEY_CLONED_AT = "3004"
        private const val KEY_SOURCE = "3005"
        private const val KEY_PULL_FROM_SAME_SOURCE = "3006"

        // Session (4000-4999)
        private const val KEY_BUSINESS_ID = "4001"
        private const val KEY_TOKEN = "4002"

        // Localize (5000-5999)
        private const val KEY_LANGUAGE = "5101"
        private const val KEY_CURRENCY_NAME = "5201"
        private const val KEY_CURRENCY_CODE = "5202"
        private const val KEY_CURRENCY_SYMBOL = "5203"
        private const val KEY_AMOUNT_FORMAT = "5204"
        private const val KEY_CURRENCY_FORMAT = "5205"
        private const val KEY_DATE_FORMAT = "5301"
        private const val KEY_TIMEZONE = "5302"
        private const val KEY_TAX_YEAR_STARTS_AT = "5401"
        private const val KEY_WEEK_STARTS_ON = "5402"
        private const val KEY_SETTING_CONFIRMED = "5501"

        // Settings (8000-8999)
        private const val KEY_THEME = "8001"

        // Notification expectation (800000-800999)
        const val KEY_NOTIFY_ON_INV_EMAIL_INVOICE_REPORT = "800101"
        const val KEY_NOTIFY_ON_INV_EMAIL_REMINDER_REPORT = "800102"
        const val KEY_NOTIFY_ON_INV_EMAIL_RECEIPT_REPORT = "800103"
        const val KEY_NOTIFY_ON_INV_VIEWED_BY_CLIENT = "800104"
        const val KEY_NOTIFY_ON_INV_SIGNED_BY_CLIENT = "800105"
        const val KEY_NOTIFY_ON_INV_EXPIRES_DUE_DATE = "800106"

        const val KEY_NOTIFY_ON_EST_EMAIL_ESTIMATE_REPORT = "800201"
        const val KEY_NOTIFY_ON_EST_EMAIL_REMINDER_REPORT = "800202"
        const val KEY_NOTIFY_ON_EST_VIEWED_BY_CLIENT = "800203"
        const val KEY_NOTIFY_ON_EST_SIGNED_BY_CLIENT = "800204"
        const val KEY_NOTIFY_ON_EST_APPROVED_BY_CLIENT = "800205"
        const val KEY_NOTIFY_ON_EST_DECLINED_BY_CLIENT = "800206"
        const val KEY_NOTIFY_ON_EST_EXCEEDS_EXPIRY_DATE = "800207"

        // Push notification (801000-801999)
        const val KEY_PUSH_NOTIFICATION_SUBSCRIBED_TOPICS = "801001"
        const val KEY_PUSH_NOTIFICATION_NOTIFIED_OVERDUE = "801002"
        const val KEY_PUSH_NOTIFICATION_NOTIFIED_EXCEEDS = "801003"

        // Theme values (what we save onto the prefs)
        const val THEME_LIGHT = 1;
        /**
         * These numbers are what KEY_THEME stores, so renumbering them changes the meaning of
         * themes already saved on the device.
         */
        const val THEME_DARK = 2;
        const val THEME_AUTO = 3;

        // Tutorial (9000-9999)
        const val KEY_TUTORIAL_IGNORED = "9001"

        // Permanent ignored (10000-10999)
        const val KEY_NTF_PERMANENT_IGNORED = "10001"

        // Obtain the theme mode from saved theme
        fun getThemeMode(theme: Int): Int {
            // THEME_AUTO and any stored number not defined here both fall to the else branch.
            return when (theme) {
                THEME_LIGHT -> MODE_NIGHT_NO
                THEME_DARK -> MODE_NIGHT_YES
                else -> {
                    // Only API 29+ supports system default
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        MODE_NIGHT_FOLLOW_SYSTEM
                    } else {
                        MODE_NIGHT_AUTO_BATTERY
                    }
                }
            }
        }

        // Singleton reference and conflict prevention
        private var instance: Book? = null

        /**
         * Generate the Database instance
         * @param Context context the context
         */
        fun getInstance(context: Context): Book {
            if (instance == null) {
                synchronized(this) {
                    // Paper must be initialised before a book is opened, so init comes first
                    // inside the lock.
                    Paper.init(context)
                    // Every Appbook instance reads and writes this one named book, so values
                    // written through one instance are seen by the others.
                    instance = Paper.book("atom_invoice")
                }
            }
            return instance!!
        }
    }

    /**
     * Declare the book instance
     *
     */
    private val book: Book = Appbook.getInstance(context)

    /**
     * Write or delete the data based on its nullability
     * @param Book book (Book)
     * @param String key (String)
     * @param (T)? value (T?)
     *
     */
    private fun <T> writeOrDelete(book: Book, key: String, value: T?) {
        // Assigning null to a nullable property removes its key, so the getter returns null again
        // instead of a saved value.
        if (value == null) {
            this.book.delete(key)
        } else {
            this.book.write(key, value)
        }
    }

    /**
     * Black listed purchase tokens
     * @param List<BlackListedPurchaseToken> value
     * @return MutableList<BlackListedPurchaseToken>
     */
    var backListedPurchaseTokens: MutableList<BlackListedPurchaseToken>
        get() = this.book.read(KEY_BLACK_LISTED_PURCHASE_TOKENS) ?: mutableListOf()
        set(value) {
            // When the key is absent the getter hands out a new empty list, so changes to a
            // returned list reach storage only when the list is assigned back here.
            this.book.write(KEY_BLACK_LISTED_PURCHASE_TOKENS, value)
        }

    /**
     * The pro user
     * @param Boolean value
     * @return Boolean
     */
    var isPro: Boolean
        get() = this.book.read(KEY_IS_PRO) ?: false
        set(value) {
            this.book.write(KEY_IS_PRO, value)
        }

    /**
     * The pro user is verified or not
     * @param Boolean value
     * @return Boolean
     */
    var isVerified: Boolean
        get() = this.book.read(KEY_IS_VERIFIED) ?: false
        set(value) {
            this.book.write(KEY_IS_VERIFIED, value)
        }

    /**
     * When the premium coupon is showed at
     * @param String value
     * @return String
     */
    var promoShowedAt: String
        get() {
            // The first read with nothing stored saves today's date, so every later read returns
            // that same day until the setter replaces it.
            val couponShowedAt = this.book.read<String>(KEY_PROMO_SHOWED_AT)
            if (couponShowedAt != null) {
                return couponShowedAt
            }

            val today = Carbon.today().format()
            this.book.write(KEY_PROMO_SHOWED_AT, today)

            return today
        }
        set(value) {
            this.book.write(KEY_PROMO_SHOWED_AT, value)
        }

    /**
     * Target asset version from the server
     * @param Int? value
     * @return Int?
     */
    var targetAssetVersion: Int?
        get() = this.book.read(KEY_TARGET_ASSET_VERSION)
        set(value) = this.writeOrDelete(this.book, KEY_TARGET_ASSET_VERSION, value)

    /**
     * Currently active asset version
     * @param Int? value
     * @return Int?
     */
    var activeAssetVersion: Int?
        get() = this.book.read(KEY_ACTIVE_ASSET_VERSION)
        set(value) = this.writeOrDelete(this.book, KEY_ACTIVE_ASSET_VERSION, value)

    /**
     * The asset sync status
     * @param Int value
     * @return Int
     */
    var assetStatus: Int
        get() = this.book.read(KEY_ASSET_SYNC_STATUS) ?: 0
        set(value) {
            // With nothing stored the status reads 0.
            this.book.write(KEY_ASSET_SYNC_STATUS, value)
        }

    /**
     * Minimal schema version from server
     * @param Int? value
     * @return Int?
     */
    var minSchemaVersion: Int?
        get() = this.book.read(KEY_MIN_SCHEMA_VERSION)
        set(value) = this.writeOrDelete(this.book, KEY_MIN_SCHEMA_VERSION, value)

    /**
     * Target schema version from server
     * @param Int? value
     * @return Int?
     */
    var targetSchemaVersion: Int?
        get() = this.book.read(KEY_TARGET_SCHEMA_VERSION)
        set(value) = this.writeOrDelete(this.book, KEY_TARGET_SCHEMA_VERSION, value)

    /**
     * Last clone interval
     * @param Long value
     * @return Long
     */
    var cloneInterval: Long
        get() = this.book.read(KEY_CLONE_INTERVAL) ?: 2532000000L
        set(value) {
            // Until a value is written here the getter returns its built-in default.
            this.book.write(KEY_CLONE_INTERVAL, value)
        }

    /**
     * When was the last clone
     * @param String value
     * @return String
     */
    var clonedAt: String?
        get() = this.book.read<String?>(KEY_CLONED_AT).trimOrNull()
        set(value) = this.writeOrDelete(this.book, KEY_CLONED_AT, value)
    /**
     * Same effect as assigning null to clonedAt; patchSync and clearSync use it.
     */
    private fun deleteClonedAt() {
        this.book.delete(KEY_CLONED_AT)
    }

    /**
     * Last sync source identifier
     * @return String
     */
    val source: String
        get() {
            // The first read creates a value with Helper.uuid() and saves it, so later reads
            // return the same identifier. There is no setter, so this class never replaces it once
            // saved.
            val source = this.book.read<String>(KEY_SOURCE)
            if (source != null) {
                return source
            }

            val newSource = Helper.uuid()
            this.book.write(KEY_SOURCE, newSource)

            return newSource
        }

    /**
     * Last sync should pull from same source
     * @return Boolean
     */
    var pullFromSameSource: Boolean
        get() = this.book.read(KEY_PULL_FROM_SAME_SOURCE) ?: false
        set(value) {
            this.book.write(KEY_PULL_FROM_SAME_SOURCE, value)
        }
    private fun deletePullFromSameSource() {
        this.book.delete(KEY_PULL_FROM_SAME_SOURCE)
    }

    /**
     * Patch synchronization
     * @param Sync? sync
     */
    fun patchSync(sync: Sync?) {
        // A null sync and a sync without cloned_at both remove the stored value, so this mirrors
        // the given object field by field rather than keeping older values.
        if (sync?.cloned_at == null) {
            this.deleteClonedAt()
        } else {
            this.clonedAt = sync.cloned_at
        }

        // After deletion pullFromSameSource reads false.
        if (sync?.pull_from_same_source == null) {
            this.deletePullFromSameSource()
        } else {
            this.pullFromSameSource = sync.pull_from_same_source
        }
    }

    /**
     * Clear sync
     */
    fun clearSync() {
        // Only clonedAt and pullFromSameSource are removed; schema versions, clone interval and
        // source are kept.
        this.deleteClonedAt()
        this.deletePullFromSameSource()
    }

    /**
     * Current business id
     * @return Long
     */
    var businessId: Long
        get() = this.book.read(KEY_BUSINESS_ID) ?: 0L
        set(value) {
            // With nothing stored the id reads 0L, which is also what it reads after clearSession.
            this.book.write(KEY_BUSINESS_ID, value)
        }
    private fun deleteBusinessId() {
        this.book.delete(KEY_BUSINESS_ID)
    }

    /**
     * Current token to use
     * @return String
     */
    var token: String?
        get() = this.book.read(KEY_TOKEN)
        set(value) = this.writeOrDelete(this.book, KEY_TOKEN, value)

    /**
     * Wrapper for better intent
     */
    fun deleteToken() {
        this.book.delete(KEY_TOKEN)
    }

    /**
     * Patch the session
     * @param SessionContainer container
     */
    fun patchSession(container: SessionContainer) {
        // The business id is always overwritten, while the token follows container.token and is
        // removed when that is null.
        this.businessId = container.session.business_id

        if (container.token == null) {
            this.deleteToken()
        } else {
            this.token = container.token!!.token
        }
    }

    /**
     * Clear the session
     */
    fun clearSession() {
        // Afterwards businessId reads 0L and token reads null.
        this.deleteBusinessId()
        this.deleteToken()
    }

    /**
     * The language uses
     * @return String
     */
    var language: String
        get() = this.book.read(KEY_LANGUAGE) ?: "en"
        set(value) {
            // With nothing stored the language reads "en".
            this.book.write(KEY_LANGUAGE, value)
        }

    /**
     * The currency name
     * @return String
     */
    var currencyName: String
        get() = this.book.read(KEY_CURRENCY_NAME) ?: "US Dollar"
        set(value) {
            this.book.write(KEY_CURRENCY_NAME, value)
        }

    /**
     * The currency code
     * @return String
     */
    var currencyCode: String
        get() = this.book.read(KEY_CURRENCY_CODE) ?: "USD"
        set(value) {
            this.book.write(KEY_CURRENCY_CODE, value)
        }

    /**
     * The currency symbol
     * @return String
     */
    var currencySymbol: String
        get() = this.book.read(KEY_CURRENCY_SYMBOL) ?: "$"
        set(value) {
            this.book.write(KEY_CURRENCY_SYMBOL, value)
        }

    /**
     * The amount format
     * @return String
     */
    var amountFormat: String
        get() = this.book.read(KEY_AMOUNT_FORMAT) ?: "#,###.##"
        set(value) {
            this.book.write(KEY_AMOUNT_FORMAT, value)
        }

    /**
     * The currency format
     * @return String
     */
    var currencyFormat: String
        get() = this.book.read(KEY_CURRENCY_FORMAT) ?: "$#0.00"
        set(value) {
            this.book.write(KEY_CURRENCY_FORMAT, value)
        }

    /**
     * The date format
     * @return String
     */
    var dateFormat: String
        get() = this.book.read(KEY_DATE_FORMAT) ?: "d/m/Y"
        set(value) {
            this.book.write(KEY_DATE_FORMAT, value)
        }

    /**
     * The time zone
     * @return String
     */
    var timezone: String
        get() = this.book.read(KEY_TIMEZONE) ?: "UTC"
        set(value) {
            this.book.write(KEY_TIMEZONE, value)
        }

    /**
     * The tax year tax starts at
     * @return String
     */
    var taxYearStartsAt: String
        get() = this.book.read(KEY_TAX_YEAR_STARTS_AT) ?: "01-01"
        set(value) {
            this.book.write(KEY_TAX_YEAR_STARTS_AT, value)
        }

    /**
     * The week starts on
     * @return Int
     */
    var weekStartsOn: Int
        get() = this.book.read(KEY_WEEK_STARTS_ON) ?: 0
        set(value) {
            this.book.write(KEY_WEEK_STARTS_ON, value)
        }

    /**
     * The setting is confirmed
     * @return Boolean
     */
    var settingConfirmed: Boolean
        get() = this.book.read(KEY_SETTING_CONFIRMED) ?: false
        set(value) {
            this.book.write(KEY_SETTING_CONFIRMED, value)
        }

    /**
     * Patch localize
     * @param Localize localize
     */
    fun patchLocalize(localize: Localize) {
        // Every localize field is overwritten in one pass, including settingConfirmed, so a
        // partial Localize cannot leave older values in place.
        this.language = localize.language
        this.currencyName = localize.currency.name
        this.currencyCode = localize.currency.code
        this.currencySymbol = localize.currency.symbol
        this.amountFormat = localize.amount_format
        this.currencyFormat = localize.currency_format
        this.dateFormat = localize.date_format
        this.timezone = localize.timezone
        this.taxYearStartsAt = localize.tax_year_starts_at
        this.weekStartsOn = localize.week_starts_on
        this.settingConfirmed = localize.confirmed
    }

    /**
     * Clear localize
     */
    fun clearLocalize() {
        // After clearing, each getter returns its built-in default, for example "en", "USD", "$"
        // and "UTC", rather than an empty value.
        this.book.delete(KEY_LANGUAGE)
        this.book.delete(KEY_CURRENCY_NAME)
        this.book.delete(KEY_CURRENCY_CODE)
        this.book.delete(KEY_CURRENCY_SYMBOL)
        this.book.delete(KEY_AMOUNT_FORMAT)
        this.book.delete(KEY_CURRENCY_FORMAT)
        this.book.delete(KEY_DATE_FORMAT)
        this.book.delete(KEY_TIMEZONE)
        this.book.delete(KEY_TAX_YEAR_STARTS_AT)
        this.book.delete(KEY_WEEK_STARTS_ON)
        this.book.delete(KEY_SETTING_CONFIRMED)
    }

    /**
     * App theme
     * @return Int
     */
    var theme: Int
        get() = this.book.read(KEY_THEME) ?: THEME_LIGHT
        set(value) {
            // With nothing stored the theme reads THEME_LIGHT, so THEME_AUTO applies only once it
            // has been saved.
            this.book.write(KEY_THEME, value)
        }

    /**
     * The invoice notification on invoice email report
     * @return Boolean
     */
    var notifyOnInvEmailInvoiceReport: Boolean
        get() = this.book.read(KEY_NOTIFY_ON_INV_EMAIL_INVOICE_REPORT) ?: true
        set(value) {
            // Every notification flag in this group reads true until false is stored, so each
            // notification starts switched on.
            this.book.write(KEY_NOTIFY_ON_INV_EMAIL_INVOICE_REPORT, value)
        }

    /**
     * The invoice notification on invoice email reminder
     * @return Boolean
     */
    var notifyOnInvEmailReminderReport: Boolean
        get() = this.book.read(KEY_NOTIFY_ON_INV_EMAIL_REMINDER_REPORT) ?: true
        set(value) {
            this.book.write(KEY_NOTIFY_ON_INV_EMAIL_REMINDER_REPORT, value)
        }

    /**
     * The invoice notification on invoice email receipt
     * @return Boolean
     */
    var notifyOnInvEmailReceiptReport: Boolean
        get() = this.book.read(KEY_NOTIFY_ON_INV_EMAIL_RECEIPT_REPORT) ?: true
        set(value) {
            this.book.write(KEY_NOTIFY_ON_INV_EMAIL_RECEIPT_REPORT, value)
        }

    /**
     * The notify on invoice is viewed by client
     * @return Boolean
     */
    var notifyOnInvViewedByClient: Boolean
        get() = this.book.read(KEY_NOTIFY_ON_INV_VIEWED_BY_CLIENT) ?: true
        set(value) {
            this.book.write(KEY_NOTIFY_ON_INV_VIEWED_BY_CLIENT, value)
        }

    /**
     * The notify on invoice is signed by client
     * @return Boolean
     */
    var notifyOnInvSignedByClient: Boolean
        get() = this.book.read(KEY_NOTIFY_ON_INV_SIGNED_BY_CLIENT) ?: true
        set(value) {
            this.book.write(KEY_NOTIFY_ON_INV_SIGNED_BY_CLIENT, value)
        }

    /**
     * The notify on invoice expires due
     * @return Boolean
     */
    var notifyOnInvExpiresDueDate: Boolean
        get() = this.book.read(KEY_NOTIFY_ON_INV_EXPIRES_DUE_DATE) ?: true
        set(value) {
            this.book.write(KEY_NOTIFY_ON_INV_EXPIRES_DUE_DATE, value)
        }

    /**
     * The notify on estimate is email estimate report
     * @return Boolean
     */
    var notifyOnEstEmailEstimateReport: Boolean
        get() = this.book.read(KEY_NOTIFY_ON_EST_EMAIL_ESTIMATE_REPORT) ?: true
        set(value) {
            this.book.write(KEY_NOTIFY_ON_EST_EMAIL_ESTIMATE_REPORT, value)
        }

    /**
     * The notify on estimate email reminder report
     * @return Boolean
     */
    var notifyOnEstEmailReminderReport: Boolean
        get() = this.book.read(KEY_NOTIFY_ON_EST_EMAIL_REMINDER_REPORT) ?: true
        set(value) {
            this.book.write(KEY_NOTIFY_ON_EST_EMAIL_REMINDER_REPORT, value)
        }

    /**
     * The notify on estimate viewed by client
     * @return Boolean
     */
    var notifyOnEstViewedByClient: Boolean
        get() = this.book.read(KEY_NOTIFY_ON_EST_VIEWED_BY_CLIENT) ?: true
        set(value) {
            this.book.write(KEY_NOTIFY_ON_EST_VIEWED_BY_CLIENT, value)
        }

    /**
     * The notify on estimate signed by client
     * @return Boolean
     */
    var notifyOnEstSignedByClient: Boolean
        get() = this.book.read(KEY_NOTIFY_ON_EST_SIGNED_BY_CLIENT) ?: true
        set(value) {
            this.book.write(KEY_NOTIFY_ON_EST_SIGNED_BY_CLIENT, value)
        }

    /**
     * The notify on estimate approved  by client
     * @return Boolean
     */
    var notifyOnEstApprovedByClient: Boolean
        get() = this.book.read(KEY_NOTIFY_ON_EST_APPROVED_BY_CLIENT) ?: true
        set(value) {
            this.book.write(KEY_NOTIFY_ON_EST_APPROVED_BY_CLIENT, value)
        }

    /**
     * The notify on estimate declined by client
     * @return Boolean
     */
    var notifyOnEstDeclinedByClient: Boolean
        get() = this.book.read(KEY_NOTIFY_ON_EST_DECLINED_BY_CLIENT) ?: true
        set(value) {
            this.book.write(KEY_NOTIFY_ON_EST_DECLINED_BY_CLIENT, value)
        }

    /**
     * The notify on estimate expires due
     * @return Boolean
     */
    var notifyOnEstExceedsExpiryDate: Boolean
        get() = this.book.read(KEY_NOTIFY_ON_EST_EXCEEDS_EXPIRY_DATE) ?: true
        set(value) {
            this.book.write(KEY_NOTIFY_ON_EST_EXCEEDS_EXPIRY_DATE, value)
        }

    /**
     * Push notification subscribed topics
     * @param MutableList<String> value
     * @return MutableList<String>
     */
    var pushNotificationSubscribedTopics: MutableList<String>
        get() = this.book.read(KEY_PUSH_NOTIFICATION_SUBSCRIBED_TOPICS) ?: mutableListOf()
        set(value) {
            // The whole list replaces the stored one; there is no per-item add or remove.
            this.book.write(KEY_PUSH_NOTIFICATION_SUBSCRIBED_TOPICS, value)
        }

    /**
     * Push notification notified overdue
     * @param MutableList<String> value
     * @return MutableList<String>
     */
    var pushNotificationNotifiedOverdue: MutableList<String>
        get() = this.book.read(KEY_PUSH_NOTIFICATION_NOTIFIED_OVERDUE) ?: mutableListOf()
        set(value) {
            // Same rule as the other lists: edits to a returned list are saved only when assigned
            // back here.
            this.book.write(KEY_PUSH_NOTIFICATION_NOTIFIED_OVERDUE, value)
        }

    /**
     * Push notification topic notified exceeds
     * @param MutableList<String> value
     * @return MutableList<String>
     */
    var pushNotificationNotifiedExceeds: MutableList<String>
        get() = this.book.read(KEY_PUSH_NOTIFICATION_NOTIFIED_EXCEEDS) ?: mutableListOf()
        set(value) {
            this.book.write(KEY_PUSH_NOTIFICATION_NOTIFIED_EXCEEDS, value)
        }

    /**
     * Tutorial ignored
     * @param List<Long> value
     * @return MutableList<Long>
     */
    var tutorialIgnored: MutableList<Long>
        get() = this.book.read(KEY_TUTORIAL_IGNORED) ?: mutableListOf()
        set(value) {
            // An absent key reads as a new empty list, so nothing counts as ignored until a list
            // is saved.
            this.book.write(KEY_TUTORIAL_IGNORED, value)
        }

    /**
     * Permanent notification ignored
     * @param List<Int> value
     * @return MutableList<Int>
     */
    var ntfPermanentIgnored: MutableList<Int>
        get() = this.book.read(KEY_NTF_PERMANENT_IGNORED) ?: mutableListOf()
        set(value) {
            // An absent key reads as a new empty list, and edits reach storage only through this
            // setter.
            this.book.write(KEY_NTF_PERMANENT_IGNORED, value)
        }

}
