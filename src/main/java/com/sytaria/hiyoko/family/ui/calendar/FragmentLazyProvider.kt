package com.sytaria.hiyoko.family.ui.calendar

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment, its activity's view model store, creation extras and factory, or its arguments,
 * selected by [provider].
 * */
class FragmentLazyProvider(
    private val provider: Int,
    private val fragment: Fragment
) : () -> Any {
    /**
     * Several provider numbers share a result; any value not listed falls back to the activity's
     * view model store.
     */
    override fun invoke(): Any = when (provider) {
        0, 5, 6, 8, 10, 12, 17, 25 -> fragment
        1, 13, 18, 21, 26 -> fragment.requireActivity().viewModelStore
        2, 14, 19, 22, 27 -> fragment.requireActivity().defaultViewModelCreationExtras
        3, 15, 20, 23, 28 -> fragment.requireActivity().defaultViewModelProviderFactory
        // Throws IllegalStateException when the fragment has no arguments, rather than returning
        // null.
        4, 7, 9, 11, 16, 24 -> fragment.arguments()
        else -> fragment.requireActivity().viewModelStore
    }

    private fun Fragment.arguments() = arguments ?: throw IllegalStateException(
        "Fragment $this has null arguments"
    )
}
