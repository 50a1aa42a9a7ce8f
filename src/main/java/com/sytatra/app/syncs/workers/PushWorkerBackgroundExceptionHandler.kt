/*
 * Builds the background exception handler for push work by passing the value 2 to its base
 * handler.
 */
package com.sytatra.app.syncs.workers

import android.content.Context

import com.sytatra.app.syncs.exceptions.BackgroundExceptionHandler

class PushWorkerBackgroundExceptionHandler(context: Context) : BackgroundExceptionHandler(context, 2) {}
