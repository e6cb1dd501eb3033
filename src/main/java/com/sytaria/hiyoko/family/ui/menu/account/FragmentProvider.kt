package com.sytaria.hiyoko.family.ui.menu.account

import androidx.fragment.app.Fragment

// Supplies a view-model store, creation extras, factory, the arguments or the fragment itself, chosen by index.
class FragmentProvider(val index: Int, val fragment: Fragment) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            // Indices fall into residue groups mod 5, except 1, 4 and 9 and others landing in the
            // default branch.
            0, 3, 8, 13, 18, 23, 28 -> fragment.requireActivity().viewModelStore
            2, 7, 12, 17, 22, 27 -> fragment.requireActivity().defaultViewModelCreationExtras
            // Throws instead of returning null so callers can rely on a non-null Bundle.
            5, 10, 15, 20, 25 -> fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
            6, 11, 16, 21, 26 -> fragment
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
