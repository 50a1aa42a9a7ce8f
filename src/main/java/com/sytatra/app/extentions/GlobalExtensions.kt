package com.sytatra.app.extentions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Returns a function that runs fn only after no new call has come in for `wait` milliseconds
fun <T> debounce(coroutineScope: CoroutineScope, wait: Long = 500L, fn: (T) -> Unit): (T) -> Unit {
    // Shared by every call of the returned function. Each call cancels the pending job, so only
    // the last value of a burst reaches fn.
    var delayJob: Job? = null
    return { param: T ->
        delayJob?.cancel()

        delayJob = coroutineScope.launch {
            delay(wait)
            fn(param)
        }
    }
}
