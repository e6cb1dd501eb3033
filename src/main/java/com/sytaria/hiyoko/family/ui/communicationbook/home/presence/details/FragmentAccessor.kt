package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import androidx.fragment.app.Fragment

// Supplies the fragment itself, its arguments or a view model value of its activity, chosen by kind
class FragmentValueAccessor(val kind: Int, val fragment: Fragment) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Every kind listed here yields the fragment itself; a kind not matched by any branch
        // falls to the activity's view model store.
        0, 2, 4, 6, 11, 12, 13, 23, 28 -> fragment

        // Throws rather than returning null, so callers can treat the result as non-null.
        1, 3, 5, 10, 27 -> fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")

        // Taken from the activity, so view models built with these extras are scoped to the
        // activity, not this fragment.
        8, 15, 18, 21, 25 -> fragment.requireActivity().defaultViewModelCreationExtras

        9, 16, 19, 22, 26 -> fragment.requireActivity().defaultViewModelProviderFactory

        else -> fragment.requireActivity().viewModelStore
    }
}
