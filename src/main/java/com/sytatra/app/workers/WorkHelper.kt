/*
 * Holds the shared name string used for the notification work.
 */
package com.sytatra.app.workers

object WorkHelper {

    const val NAME_NOTIFICATION = "notification"

}
