/*
 * Enum with four page constants: CONTACT, ABOUT, CONDITION and PRIVACY.
 */
package com.sytatra.app.models.enums

enum class DynamicPage {CONTACT, ABOUT,CONDITION,PRIVACY}
