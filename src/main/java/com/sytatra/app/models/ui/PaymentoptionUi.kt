/*
 * Sealed set of display items: a header with optional text fields, a wrapper around one
 * Paymentoption, a titled separator and a footer holding a Tutorial, so a when over
 * PaymentoptionUi can cover all four without else.
 */
package com.sytatra.app.models.ui

import com.sytatra.app.models.Paymentoption

sealed class PaymentoptionUi {

    class Header(
            val overline: String? = null,
            val title: String? = null,
            val subtitle: String? = null,
            val green_overline: String? = null,
            val green_title: String? = null,
            val gray_overline: String? = null,
            val gray_title: String? = null) : PaymentoptionUi()

    class Entity(val value: Paymentoption) : PaymentoptionUi()

    class Separator(
            val title: String? = null,
            val subtitle: String? = null) : PaymentoptionUi()

    /**
     * Footer's tutorial is a var, unlike the other items' vals, so it can be replaced after
     * construction.
     */
    class Footer(var tutorial: Tutorial) : PaymentoptionUi()
}
