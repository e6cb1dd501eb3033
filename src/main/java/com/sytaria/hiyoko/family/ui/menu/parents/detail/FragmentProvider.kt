/*
 * Supplies, on each call, one of several values chosen by a fixed index: the activity's
 * ViewModelStore, its default ViewModel factory, its default creation extras, the fragment's
 * arguments, or the fragment itself.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail

import androidx.fragment.app.Fragment

// Produces, by index, a value taken from the fragment, its activity or its arguments.
class FragmentProvider(
  private val index: Int,
  private val fragment: Fragment,
) : () -> Any? {
  /**
   * Nothing is cached, so each call reads the fragment's current state; an unlisted index such as
   * 3, 7 or 30 falls to else and returns the fragment itself.
   */
  override fun invoke(): Any? {
    return when (index) {
      // Indices 0, 5, 9, 13, 18, 22 and 27 all yield the activity's store, and requireActivity
      // throws IllegalStateException when the fragment is not attached.
      0 -> fragment.requireActivity().viewModelStore
      1 -> fragment.requireActivity().defaultViewModelProviderFactory
      // Indices 2, 15 and 24 throw instead of returning null when the fragment was given no
      // arguments.
      2 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
      4 -> fragment.requireActivity().defaultViewModelCreationExtras
      5 -> fragment.requireActivity().viewModelStore
      6 -> fragment.requireActivity().defaultViewModelProviderFactory
      8 -> fragment.requireActivity().defaultViewModelCreationExtras
      9 -> fragment.requireActivity().viewModelStore
      10 -> fragment.requireActivity().defaultViewModelProviderFactory
      12 -> fragment.requireActivity().defaultViewModelCreationExtras
      13 -> fragment.requireActivity().viewModelStore
      14 -> fragment.requireActivity().defaultViewModelProviderFactory
      15 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
      17 -> fragment.requireActivity().defaultViewModelCreationExtras
      18 -> fragment.requireActivity().viewModelStore
      19 -> fragment.requireActivity().defaultViewModelProviderFactory
      21 -> fragment.requireActivity().defaultViewModelCreationExtras
      22 -> fragment.requireActivity().viewModelStore
      23 -> fragment.requireActivity().defaultViewModelProviderFactory
      24 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
      26 -> fragment.requireActivity().defaultViewModelCreationExtras
      27 -> fragment.requireActivity().viewModelStore
      28 -> fragment.requireActivity().defaultViewModelProviderFactory
      else -> fragment
    }
  }
}
