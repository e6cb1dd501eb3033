package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

import androidx.hilt.navigation.HiltViewModelFactory

/**
 * Supplies a view model factory; [kind] selects whether the lazy value is a
 * store owner or a navigation back stack entry.
 */
internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<Any>,
    private val kind: Int
) : () -> Any {

    /**
     * Kinds 0 to 22, 26 and 27 treat the lazy value as a store owner; every other kind treats it
     * as a back stack entry.
     */
    override fun invoke(): Any = when (kind) {
        in 0..22, 26, 27 -> {
            // A store owner without its own default factory falls back to the fragment's default
            // factory.
            val owner = ownerLazy.value as ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
        else -> {
            // The cast throws if a kind outside the owner range is paired with a non-entry value.
            val backStackEntry = ownerLazy.value as NavBackStackEntry
            HiltViewModelFactory(fragment.requireActivity(), backStackEntry)
        }
    }
}
