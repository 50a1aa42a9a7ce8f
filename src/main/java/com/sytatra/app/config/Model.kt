/*
 * Distinct integer codes from 1 to 20, one per model kind; a new kind needs an unused number,
 * since two kinds sharing a number would be indistinguishable wherever these codes tell them
 * apart.
 */
package com.sytatra.app.config

object Model {
    const val USER = 1
    const val BUSINESS = 2
    const val MEDIA = 3
    const val LOGO = 4
    const val BUTTON = 5
    const val COLOR = 6
    const val TABLE = 7
    const val BANNER = 8
    const val WATERMARK = 9
    const val TEMPLATE = 10
    const val SETTING = 11
    const val PAYMENTOPTION = 12
    const val INVOICE = 13
    const val ESTIMATE = 14
    const val ITEM = 15
    const val ITEMCATEGORY = 16
    const val ITEMUNIT = 17
    const val CLIENT = 18
    const val MAIL = 19
    const val DOCLOG = 20
}
