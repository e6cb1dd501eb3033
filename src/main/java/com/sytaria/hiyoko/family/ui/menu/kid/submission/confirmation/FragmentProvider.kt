/*
 * Resolves one value chosen by the fixed kind each time invoke is called, and nothing is computed
 * at construction. The value is the fragment itself, or its host activity's ViewModelStore,
 * default CreationExtras or default ViewModelProvider.Factory, or the fragment's arguments Bundle.
 * Because it is a Function0, it can be passed wherever a no-argument producer is expected. Kinds 0
 * to 28 are mapped explicitly, and any other kind falls back to the activity's ViewModelStore.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import androidx.fragment.app.Fragment

// kind に応じて Fragment・Activity の ViewModelStore／CreationExtras／Factory・引数のいずれかを返す
class FragmentProvider(
    private val kind: Int,
    private val fragment: Fragment,
) : Function0<Any?> {

    /**
     * Every activity-based branch goes through requireActivity, which throws IllegalStateException
     * when the fragment is not attached, so call this only while attached; for example, kind 7
     * returns the activity's default factory.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment
            1 -> fragment.requireActivity().viewModelStore
            2 -> fragment.requireActivity().defaultViewModelCreationExtras
            3 -> fragment.requireActivity().defaultViewModelProviderFactory
            // Kinds 4, 8, 13, 18 and 27 throw instead of returning null when the fragment was
            // created without arguments.
            4 -> fragment.arguments
                ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
            5 -> fragment.requireActivity().viewModelStore
            6 -> fragment.requireActivity().defaultViewModelCreationExtras
            7 -> fragment.requireActivity().defaultViewModelProviderFactory
            8 -> fragment.arguments
                ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
            9 -> fragment
            10 -> fragment.requireActivity().viewModelStore
            11 -> fragment.requireActivity().defaultViewModelCreationExtras
            12 -> fragment.requireActivity().defaultViewModelProviderFactory
            13 -> fragment.arguments
                ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
            14 -> fragment
            15 -> fragment.requireActivity().viewModelStore
            16 -> fragment.requireActivity().defaultViewModelCreationExtras
            17 -> fragment.requireActivity().defaultViewModelProviderFactory
            18 -> fragment.arguments
                ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
            19 -> fragment
            20 -> fragment.requireActivity().viewModelStore
            21 -> fragment.requireActivity().defaultViewModelCreationExtras
            22 -> fragment.requireActivity().defaultViewModelProviderFactory
            23 -> fragment
            24 -> fragment.requireActivity().viewModelStore
            25 -> fragment.requireActivity().defaultViewModelCreationExtras
            26 -> fragment.requireActivity().defaultViewModelProviderFactory
            27 -> fragment.arguments
                ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
            28 -> fragment
            else -> fragment.requireActivity().viewModelStore
        }
    }
}
