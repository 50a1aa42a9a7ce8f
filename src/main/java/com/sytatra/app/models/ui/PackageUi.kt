package com.sytatra.app.models.ui

/**
 * A subscription package as offered in the store. price and monthly_price are in currency_code;
 * monthly_price equals price for a monthly package.
 */
data class PackageUi(
    val sku: String,
    val price: Double,
    val currency_code: String,
    val save: Double,
    val title: String,
    val description: String,
    val trial_period: String,
    val monthly_price: Double,
    val featured: Boolean
)
