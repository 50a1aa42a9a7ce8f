/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner. It uses the owner's own
 * default factory if there is one, and otherwise the fragment's default factory.
 */
package com.sytatra.app.views.popups

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.Lazy

class InformationPopupViewModelsFactory(private val fragment: Fragment, private val ownerDelegate: Lazy<Any>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val obj: Any = ownerDelegate.value
        val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? = obj as? HasDefaultViewModelProviderFactory
        if (hasDefaultViewModelProviderFactory != null) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // This fallback covers owners that do not implement HasDefaultViewModelProviderFactory, as
        // well as owners whose default factory is null.
        return fragment.defaultViewModelProviderFactory
    }

}
