/*
 * Holds app-wide constants: server and document URLs, Play Store links, billing product IDs,
 * notification channel IDs and texts, the database name and version, and free-use limits.
 */
package com.sytatra.app.config

object App {
    const val CHAT_URL = "https://tawk.to/chat/YOUR_PROPERTY_ID/YOUR_WIDGET_ID"
    /**
     * The server's base URL: the system property api.base.url when it is set (this machine's
     * server, README), else the app's own server.
     */
    val API_BASE_URL: String = System.getProperty("api.base.url").orEmpty().ifEmpty { "https://api.billingapp.example/v1/" }
    const val DOCUMENT_BASE_URL = "https://doc.billingapp.example/"
    const val WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
    const val BOOK_NAME = "atom_invoice"
    /**
     * Names the Room database file opened by Appdatabase.getInstance; changing it makes the app
     * open a new, empty database instead of the existing one.
     */
    const val DB_NAME = "atom_invoice"
    const val DB_VERSION = 1
    const val SCHEMA_VERSION = 1
    const val PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"
    /**
     * A format string whose first %s takes the sku value and second the package name, in that
     * order.
     */
    const val PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL =
        "https://play.google.com/store/account/subscriptions?sku=%s&package=%s"
    val PRODUCT_SKUS = arrayListOf("ias_1001", "ias_4001")
    const val NTF_CHANNEL_APP_DEFAULT_NAME = "App default"
    const val NTF_CHANNEL_SYNC_DATA_ID = "sync-data"
    const val NTF_CHANNEL_SYNC_DATA_NAME = "Sync data"
    const val SUPPORT_EMAIL = "support@billingapp.example"
    const val NTF_CHANNEL_SYNC_DATA_DESCRIPTION =
        "A dedicated channel for syncing data with the secure cloud."
    const val NTF_CHANNEL_APP_DEFAULT_ID = "app-default"
    const val NTF_CHANNEL_APP_DEFAULT_DESCRIPTION =
        "The default channel to receive app notifications."
    const val FREE_UNI_ACTION_LIMIT = 3
    const val FREE_UNI_ACTION_RESET_INTERVAL = 30
}
