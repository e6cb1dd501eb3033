/*
 * Lazily resolves either the ViewModelStore or the default CreationExtras of a
 * ViewModelStoreOwner, chosen by index, as a no-argument function returning Any.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val index: Int,
) : () -> Any {
    public override fun invoke(): Any {
        // Even indexes up to 28 supply the owner's store, all others its creation extras.
        if (index in 0..28 && index % 2 == 0) {
            return ownerLazy.value.viewModelStore
        }
        // Owners without a default factory yield CreationExtras.Empty; index 3 or 30, for example,
        // lands here.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
