/*
 * Each call forces the lazily held owner and returns an object from it, so the class can serve as
 * a Kotlin () -> Any producer.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

// kind selects the result: the owner's ViewModelStore, the back stack entry's store, or the owner's creation extras
internal class OwnerViewModelProvider(
    private val kind: Int,
    private val owner: Lazy<*>,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // For these kind codes the owner must be a ViewModelStoreOwner, or the cast throws
            // ClassCastException.
            0, 3, 5, 8, 10, 12, 14, 16, 18, 20 ->
                (owner.value as ViewModelStoreOwner).viewModelStore

            2, 7 ->
                (owner.value as NavBackStackEntry).viewModelStore

            else -> {
                // Any other kind, such as 1, still returns a value: owners without a default
                // factory fall back to CreationExtras.Empty.
                val vmStoreOwner = owner.value as ViewModelStoreOwner
                (vmStoreOwner as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
