/*
 * Returns, chosen by the integer variant, the host activity's ViewModelStore, default factory or
 * creation extras, the fragment itself, or its arguments; any unlisted variant reads the arguments
 * and throws if they are null.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.fragment.app.Fragment

class FragmentViewModelSource(val variant: Int, val fragment: Fragment) : () -> Any {
    override fun invoke(): Any = when (variant) {
        0, 3, 8, 12, 16, 22 -> fragment.requireActivity().viewModelStore
        1, 4, 9, 13, 17, 23 -> fragment.requireActivity()
            .defaultViewModelProviderFactory
        2, 7, 11, 15, 21 -> fragment.requireActivity().defaultViewModelCreationExtras
        5, 6, 10, 14, 18, 19, 20, 24, 25, 26, 28 -> fragment
        else -> fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments",
        )
    }
}
