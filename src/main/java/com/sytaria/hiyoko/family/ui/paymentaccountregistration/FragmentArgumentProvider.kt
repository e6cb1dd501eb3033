/*
 * Maps an argument index to the fragment's arguments, the fragment itself, or the host activity's
 * view-model store, creation extras or default factory, so any view models built from these are
 * scoped to the activity.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import androidx.fragment.app.Fragment

/**
 * Fragmentの引数やViewModel生成に必要な値を返すプロバイダー。
 */
class FragmentArgumentProvider(
    private val argumentIndex: Int,
    private val fragment: Fragment
) : () -> Any? {
    
    override fun invoke(): Any? {
        return when (argumentIndex) {
            // Indices 0, 1 and 3 need an arguments bundle; a fragment created without one fails
            // here.
            0, 1, 3 -> fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
            2, 7, 8, 9, 10, 26 -> fragment
            4, 11, 14, 17, 20, 23, 27 -> fragment.requireActivity().viewModelStore
            // Any index not listed, such as 6, falls to the factory; requireActivity throws if the
            // fragment is detached.
            5, 12, 15, 18, 21, 24, 28 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
    
}
