package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/**
 * Supplies the view model store or the default creation extras of a lazily resolved owner,
 * selected by [kind]: even kinds up to 26 give the store, odd kinds up to 27 the extras,
 * 28 and above read from a [NavBackStackEntry].
 */
class OwnerStoreSupplier(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // Reading ownerLazy.value resolves the owner on first call, so the store lookup
            // happens only when a view model is actually requested.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26 -> ownerLazy.value.viewModelStore
            1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27 ->
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            // Kinds 28 and above cast to NavBackStackEntry and throw ClassCastException for any
            // other owner.
            28 -> (ownerLazy.value as NavBackStackEntry).viewModelStore
            else -> (ownerLazy.value as NavBackStackEntry).defaultViewModelCreationExtras
        }
    }
}
