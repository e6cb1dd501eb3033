/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner, and is written as a Function0
 * so it can be handed over as a deferred factory producer. Calling invoke reads caseIndex and only
 * then touches the owner Lazy, so nothing is resolved at construction. There are two paths. The
 * default path asks the owner for its own default factory and falls back to the fragment's. The
 * Hilt path treats the owner as a NavBackStackEntry and builds a HiltViewModelFactory from the
 * hosting activity and that entry.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.hilt.navigation.HiltViewModelFactory
import kotlin.jvm.functions.Function0

// Supplies a ViewModel factory; for the navigation-graph cases the lazy owner holds a NavBackStackEntry.
class DefaultViewModelFactoryProvider(
    val fragment: Fragment,
    val owner: kotlin.Lazy<*>,
    val caseIndex: Int
) : Function0<ViewModelProvider.Factory> {
    /**
     * The result depends only on caseIndex: cases 3, 9, 11, 13, 15, 17, 19, 21, 23, 25 and 27 use
     * the HiltViewModelFactory path, while every other value, including any index above 28 via else, uses the
     * owner's default factory. A caller that adds a case must keep the index matched to the type
     * its lazy owner yields.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // The when is re-evaluated on every call and owner.value is read inside the chosen branch,
        // so a Hilt case builds a new HiltViewModelFactory each time invoke runs.
        return when (caseIndex) {
            // Soft cast: if the owner's value is null or does not implement
            // HasDefaultViewModelProviderFactory, the elvis falls back to the fragment's default
            // factory, so an unexpected owner type does not throw here.
            0 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            // Same fallback as case 0; every even index from 0 to 28 repeats this body unchanged.
            1 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            2 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            // Hilt cases require the fragment to be attached, because requireActivity throws
            // IllegalStateException otherwise, so invoke must not run before attachment or after
            // detachment.
            3 -> {
                // Hard cast: a value that is not a NavBackStackEntry throws ClassCastException and
                // a null value throws NullPointerException, unlike the default branches, which
                // fall back quietly.
                HiltViewModelFactory(fragment.requireActivity(), owner.value as NavBackStackEntry)
            }
            4 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            5 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            6 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            7 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            8 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            // Same Hilt construction as case 3, with the same attachment and cast requirements;
            // changing one Hilt branch without the others makes indices that look alike behave
            // differently.
            9 -> {
                HiltViewModelFactory(fragment.requireActivity(), owner.value as NavBackStackEntry)
            }
            10 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            11 -> {
                HiltViewModelFactory(fragment.requireActivity(), owner.value as NavBackStackEntry)
            }
            12 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            13 -> {
                HiltViewModelFactory(fragment.requireActivity(), owner.value as NavBackStackEntry)
            }
            14 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            15 -> {
                HiltViewModelFactory(fragment.requireActivity(), owner.value as NavBackStackEntry)
            }
            16 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            17 -> {
                HiltViewModelFactory(fragment.requireActivity(), owner.value as NavBackStackEntry)
            }
            18 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            19 -> {
                HiltViewModelFactory(fragment.requireActivity(), owner.value as NavBackStackEntry)
            }
            20 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            21 -> {
                HiltViewModelFactory(fragment.requireActivity(), owner.value as NavBackStackEntry)
            }
            22 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            23 -> {
                HiltViewModelFactory(fragment.requireActivity(), owner.value as NavBackStackEntry)
            }
            24 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            25 -> {
                HiltViewModelFactory(fragment.requireActivity(), owner.value as NavBackStackEntry)
            }
            26 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            // Last Hilt case; from here on only the default path remains.
            27 -> {
                HiltViewModelFactory(fragment.requireActivity(), owner.value as NavBackStackEntry)
            }
            // Case 28 has the same body as else, so it resolves identically to any index outside 0
            // to 28, negative ones included.
            28 -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
        }
    }
}
