/*
 * Supplies CreationExtras for a lazily created view model. A caller-given producer wins if it
 * returns a non-null value. Otherwise the owner's default extras are used, or CreationExtras.Empty
 * when the owner offers no defaults.
 */
package com.sytatra.app.views.popups

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class InformationPopupViewModelsExtras(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<Any>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function0: Function0<CreationExtras?>? = extrasProducer
        if (function0 != null) {
            val invoke: Any? = function0.invoke()
            if (invoke != null) {
                return invoke as CreationExtras
            }
        }
        // Reading ownerDelegate.value resolves the lazy owner only when the producer is absent or
        // returned null.
        val obj: Any = ownerDelegate.value
        val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? = obj as? HasDefaultViewModelProviderFactory
        return if (hasDefaultViewModelProviderFactory != null) {
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }

}
