/*
 * Implements a zero-argument function type, so each instance acts as a deferred provider of one
 * fragment-derived object chosen by caseIndex. Depending on the case it returns the fragment
 * itself, its arguments bundle, or the hosting activity's view model store, default creation
 * extras or default view model factory. The value is looked up on each invoke, never cached.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import androidx.fragment.app.Fragment

internal class FragmentDependencyProvider(
    private val caseIndex: Int,
    private val fragment: Fragment,
) : () -> Any? {
    /**
     * requireActivity runs at call time, not at construction, and throws IllegalStateException if
     * the fragment is not attached then; for example, caseIndex 20 yields the activity's default
     * creation extras.
     */
    public override operator fun invoke(): Any? = when (caseIndex) {
        0 -> fragment
        1 -> fragment.requireActivity().viewModelStore
        2 -> fragment.requireActivity().defaultViewModelCreationExtras
        3 -> fragment.requireActivity().defaultViewModelProviderFactory
        4 -> fragment
        // Argument cases throw rather than return null, so a missing bundle surfaces at the first
        // invoke.
        5 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        6 -> fragment
        7 -> fragment
        8 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        9 -> fragment
        10 -> fragment
        11 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        12 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        13 -> fragment
        14 -> fragment
        15 -> fragment.requireActivity().viewModelStore
        16 -> fragment.requireActivity().defaultViewModelCreationExtras
        17 -> fragment.requireActivity().defaultViewModelProviderFactory
        18 -> fragment
        19 -> fragment.requireActivity().viewModelStore
        20 -> fragment.requireActivity().defaultViewModelCreationExtras
        21 -> fragment.requireActivity().defaultViewModelProviderFactory
        22 -> fragment.requireActivity().viewModelStore
        23 -> fragment.requireActivity().defaultViewModelCreationExtras
        24 -> fragment.requireActivity().defaultViewModelProviderFactory
        25 -> fragment.requireActivity().viewModelStore
        26 -> fragment.requireActivity().defaultViewModelCreationExtras
        27 -> fragment.requireActivity().defaultViewModelProviderFactory
        // Negative indexes and those above 28 reach the else branch below and get the activity's
        // creation extras.
        28 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
