/*
 * String constants naming the success and danger message kinds.
 */
package com.sytatra.app.utils

object Notification {
    const val SUCCESS = "success"
    const val DANGER = "danger"
}
