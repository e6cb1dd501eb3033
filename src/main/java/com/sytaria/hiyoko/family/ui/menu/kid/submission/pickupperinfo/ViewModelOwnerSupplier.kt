/*
 * Supplies on demand one part of the owner held by ownerLazy, chosen by kind: its default factory,
 * its view model store or its creation extras. The lazy value is read only inside invoke.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

internal class ViewModelOwnerSupplier(private val ownerLazy: Lazy<*>, private val kind: Int)
    : Function0<Any> {
    override operator fun invoke(): Any {
        when(kind) {
            0,5,8,11 -> return (ownerLazy.value as NavBackStackEntry).defaultViewModelProviderFactory
            1,12,15,17,19,21,23,25,27 -> return (ownerLazy.value as ViewModelStoreOwner).viewModelStore
            // Only this branch allows an owner without a default factory, and it returns
            // CreationExtras.Empty in that case.
            2,13,16,18,20,22,24,26,28 -> return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            3,6,9,14 -> return (ownerLazy.value as NavBackStackEntry).viewModelStore
            4,7,10 -> return (ownerLazy.value as NavBackStackEntry).defaultViewModelCreationExtras
            else -> return (ownerLazy.value as ViewModelStoreOwner).viewModelStore
        }
    }
}
