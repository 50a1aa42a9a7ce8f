/*
 * Adapts an owner-producing lambda to Function0; each invoke calls the lambda again and keeps no
 * result.
 */
package com.sytatra.app.views.fragments.settings

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class OwnerProducerCaller(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
