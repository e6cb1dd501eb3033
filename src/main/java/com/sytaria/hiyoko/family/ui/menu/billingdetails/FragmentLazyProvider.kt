/*
 * Each instance is bound to one numeric field id, and invoke returns the value that id selects.
 * That value is the fragment itself, the hosting activity's ViewModelStore, its default creation
 * extras or default factory, or the fragment's arguments. The store, extras and factory come from
 * requireActivity(), so view models resolved through them are scoped to the activity and shared
 * with other fragments in it. The activity branches throw while the fragment is detached, and the
 * arguments branches throw when no Bundle was set.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.fragment.app.Fragment

// Supplies the owner, store, creation extras, factory and arguments for the fragments' lazy delegates
internal class FragmentLazyProvider(
    private val fieldId: Int,
    private val fragment: Fragment
) : () -> Any? {
    override fun invoke(): Any {
        // Ids 0 to 14 come in groups of five in the order owner, store, extras, factory,
        // arguments. For example, id 7 is the third id of the group 5 to 9 and yields the
        // activity's creation extras.
        return when (fieldId) {
            0 -> fragment
            1 -> fragment.requireActivity().viewModelStore
            2 -> fragment.requireActivity().defaultViewModelCreationExtras
            3 -> fragment.requireActivity().defaultViewModelProviderFactory
            // A missing Bundle fails here with the fragment named in the message, rather than
            // returning null to the delegate.
            4 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            5 -> fragment
            6 -> fragment.requireActivity().viewModelStore
            7 -> fragment.requireActivity().defaultViewModelCreationExtras
            8 -> fragment.requireActivity().defaultViewModelProviderFactory
            9 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            10 -> fragment
            11 -> fragment.requireActivity().viewModelStore
            12 -> fragment.requireActivity().defaultViewModelCreationExtras
            13 -> fragment.requireActivity().defaultViewModelProviderFactory
            14 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            15 -> fragment
            16 -> fragment.requireActivity().viewModelStore
            17 -> fragment.requireActivity().defaultViewModelCreationExtras
            18 -> fragment.requireActivity().defaultViewModelProviderFactory
            19 -> fragment
            20 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            21 -> fragment.requireActivity().viewModelStore
            22 -> fragment.requireActivity().defaultViewModelCreationExtras
            23 -> fragment.requireActivity().defaultViewModelProviderFactory
            24 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            25 -> fragment
            26 -> fragment.requireActivity().viewModelStore
            27 -> fragment.requireActivity().defaultViewModelCreationExtras
            28 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }

}
