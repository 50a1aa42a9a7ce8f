/*
 * Describes one settings item: a name key, a title, an optional description and icon, and a
 * divider flag that defaults to false. The companion holds the fixed name strings that tell the
 * items apart.
 */
package com.sytatra.app.models.ui

import android.graphics.drawable.Drawable

class SettingUi(
        val name: String,
        val title: String,
        val description: String?,
        val icon: Drawable?,
        val divider: Boolean = false) {

    companion object {

        /**
         * Names are lowercase, hyphen-separated strings, and the four report entries share the
         * report- prefix.
         */
        const val NAME_LABEL = "label"
        const val NAME_BUSINESS = "business"
        const val NAME_TAX = "tax"
        const val NAME_DISCOUNT = "discount"
        const val NAME_PAYMENT_OPTION = "payment"
        const val NAME_INVOICE = "invoice"
        const val NAME_ESTIMATE = "estimate"
        const val NAME_DESIGN = "design"
        const val NAME_UPGRADE_TO_PRO = "upgrade-to-pro"
        const val NAME_PURCHASE = "purchase"
        const val NAME_SECURITY = "security"
        const val NAME_LOCALIZE = "localize"
        const val NAME_APPLICATION = "application"
        const val NAME_INFORMATION = "information"
        const val NAME_SUPPORT = "support"
        const val NAME_ABOUT = "about"
        const val NAME_REPORT_CUSTOMER_CONTACT_LIST = "report-customer-contact-list"
        const val NAME_REPORT_CUSTOMER_AGING = "report-customer-aging"
        const val NAME_REPORT_SALES_BY_DATE = "report-sales-by-date"
        const val NAME_REPORT_SALES_BY_CLIENT = "report-sales-by-client"

    }
}
