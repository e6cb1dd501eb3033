/*
 * Acts as a deferred supplier of view model plumbing from a navigation owner. Each invoke reads
 * the lazy owner and returns its default factory, its view model store or its default creation
 * extras, as caseIndex selects. Several indices map to the same result. The owner is cast to
 * NavBackStackEntry or to ViewModelStoreOwner depending on the case, so a wrong owner type only
 * surfaces as ClassCastException when invoke runs.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

// Resolves the lazily supplied owner and returns the member that caseIndex selects
// (view model store, creation extras or the entry's e()).
class NavOwnerProvider(val owner: kotlin.Lazy<Any>, val caseIndex: Int) : () -> Any {
    /**
     * Indices 0, 7, 12, 22 and 25 give the entry's factory, and 4, 6, 11, 21 and 24 give its
     * creation extras. Indices 1, 8, 13, 18 and 26 give the store of any ViewModelStoreOwner, and
     * 2, 9, 14, 19 and 27 give that owner's extras. Every other index, including out-of-range
     * ones, gives the entry's store.
     */
    override fun invoke() = when (caseIndex) {
    0 -> (owner.value as NavBackStackEntry).defaultViewModelProviderFactory
    1 -> (owner.value as ViewModelStoreOwner).viewModelStore
    // A plain ViewModelStoreOwner without a default factory yields CreationExtras.Empty here
    // instead of failing.
    2 -> (owner.value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    3 -> (owner.value as NavBackStackEntry).viewModelStore
    4 -> (owner.value as NavBackStackEntry).defaultViewModelCreationExtras
    5 -> (owner.value as NavBackStackEntry).viewModelStore
    6 -> (owner.value as NavBackStackEntry).defaultViewModelCreationExtras
    7 -> (owner.value as NavBackStackEntry).defaultViewModelProviderFactory
    8 -> (owner.value as ViewModelStoreOwner).viewModelStore
    9 -> (owner.value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    10 -> (owner.value as NavBackStackEntry).viewModelStore
    11 -> (owner.value as NavBackStackEntry).defaultViewModelCreationExtras
    12 -> (owner.value as NavBackStackEntry).defaultViewModelProviderFactory
    13 -> (owner.value as ViewModelStoreOwner).viewModelStore
    14 -> (owner.value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    15 -> (owner.value as NavBackStackEntry).viewModelStore
    16 -> (owner.value as NavBackStackEntry).viewModelStore
    17 -> (owner.value as NavBackStackEntry).viewModelStore
    18 -> (owner.value as ViewModelStoreOwner).viewModelStore
    19 -> (owner.value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    20 -> (owner.value as NavBackStackEntry).viewModelStore
    21 -> (owner.value as NavBackStackEntry).defaultViewModelCreationExtras
    22 -> (owner.value as NavBackStackEntry).defaultViewModelProviderFactory
    23 -> (owner.value as NavBackStackEntry).viewModelStore
    24 -> (owner.value as NavBackStackEntry).defaultViewModelCreationExtras
    25 -> (owner.value as NavBackStackEntry).defaultViewModelProviderFactory
    26 -> (owner.value as ViewModelStoreOwner).viewModelStore
    27 -> (owner.value as ViewModelStoreOwner).let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    28 -> (owner.value as NavBackStackEntry).viewModelStore
    else -> (owner.value as NavBackStackEntry).viewModelStore
  }
}
