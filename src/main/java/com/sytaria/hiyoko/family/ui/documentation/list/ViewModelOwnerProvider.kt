/*
 * Supplies the object a view model lookup needs, chosen by an integer kind: the fragment itself,
 * its arguments, or the host activity's view model store, default creation extras or default
 * factory.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import androidx.fragment.app.Fragment

class ViewModelOwnerProvider(
    private val kind: Int,
    private val fragment: Fragment
) : () -> Any {
    // kind ごとに ViewModel の取得元や引数の取得方法を切り替える
    override operator fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().defaultViewModelCreationExtras
        1 -> fragment.requireActivity().defaultViewModelProviderFactory
        2 -> fragment
        3 -> fragment.requireActivity().viewModelStore
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        5 -> fragment.requireActivity().defaultViewModelProviderFactory
        // Kind 6 alone returns the arguments Bundle and fails fast when none were set.
        6 -> fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
        7 -> fragment
        8 -> fragment.requireActivity().viewModelStore
        9 -> fragment.requireActivity().defaultViewModelCreationExtras
        10 -> fragment.requireActivity().defaultViewModelProviderFactory
        11 -> fragment
        12 -> fragment
        13 -> fragment.requireActivity().viewModelStore
        14 -> fragment.requireActivity().defaultViewModelCreationExtras
        15 -> fragment.requireActivity().defaultViewModelProviderFactory
        16 -> fragment.requireActivity().viewModelStore
        17 -> fragment.requireActivity().defaultViewModelCreationExtras
        18 -> fragment.requireActivity().defaultViewModelProviderFactory
        19 -> fragment.requireActivity().viewModelStore
        20 -> fragment.requireActivity().defaultViewModelCreationExtras
        21 -> fragment.requireActivity().defaultViewModelProviderFactory
        22 -> fragment
        23 -> fragment.requireActivity().viewModelStore
        24 -> fragment.requireActivity().defaultViewModelCreationExtras
        25 -> fragment.requireActivity().defaultViewModelProviderFactory
        26 -> fragment.requireActivity().viewModelStore
        27 -> fragment.requireActivity().defaultViewModelCreationExtras
        28 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment.requireActivity().viewModelStore
    }
}
