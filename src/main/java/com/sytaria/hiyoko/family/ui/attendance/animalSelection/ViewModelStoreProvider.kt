/*
 * Resolves the lazy owner and returns its ViewModelStore for even kinds 0 to 28; other kinds give
 * its default creation extras, or CreationExtras.Empty when it has no default factory.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> ownerLazy.value.viewModelStore
        else -> ownerLazy.value.let { owner ->
            (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: androidx.lifecycle.viewmodel.CreationExtras.Empty
        }
    }
}
