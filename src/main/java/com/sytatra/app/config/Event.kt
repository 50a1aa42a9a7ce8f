/*
 * Event names and parameter keys for logging notification activity; renaming a string means events
 * logged before and after the change no longer share a name.
 */
package com.sytatra.app.config

object Event {
    const val VALUE_UNKNOWN = "Unknown"
    const val PARAM_CODE = "code"
    const val PARAM_MESSAGE = "message"
    const val PARAM_TYPE = "type"
    const val PARAM_TOPIC = "topic"
    const val NOTIFICATION_RECEIVED = "notification_received"
    const val NOTIFICATION_DISPLAYED = "notification_displayed"
    const val NOTIFICATION_SCHEDULED = "notification_scheduled"
    const val NOTIFICATION_IGNORED = "notification_ignored"
    const val NOTIFICATION_OPENED = "notification_opened"
}
