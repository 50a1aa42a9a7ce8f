/*
 * Waits 200 ms, then smoothly scrolls the fragment's list back to its first item.
 */
package com.sytatra.app.views.fragments.invoices

import kotlinx.coroutines.delay

internal suspend fun InvoiceIndexFragment.scrollToTopAfterDelay() {
    delay(200)
    mBinding.viewList.smoothScrollToPosition(0)
}
