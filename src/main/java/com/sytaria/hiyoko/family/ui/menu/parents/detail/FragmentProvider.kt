package com.sytaria.hiyoko.family.ui.menu.parents.detail

import androidx.fragment.app.Fragment
import com.google.android.datatransport.runtime.a

// Produces, by index, a value taken from the fragment, its activity or its arguments.
class FragmentProvider(
  private val index: Int,
  private val fragment: Fragment,
) : () -> Any? {
  override fun invoke(): Any? {
    // Indexes 2, 15 and 24 need non-null arguments and throw otherwise; indexes not listed, such
    // as 3, 7 and 11, return the fragment itself.
    return when (index) {
      0 -> fragment.X().f()
      // The string is passed to a.e with the fragment.
      1 -> a.e(fragment, "requireActivity().defaultViewModelProviderFactory")
      2 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
      4 -> fragment.X().h()
      5 -> fragment.X().f()
      6 -> a.e(fragment, "requireActivity().defaultViewModelProviderFactory")
      8 -> fragment.X().h()
      9 -> fragment.X().f()
      10 -> a.e(fragment, "requireActivity().defaultViewModelProviderFactory")
      12 -> fragment.X().h()
      13 -> fragment.X().f()
      14 -> a.e(fragment, "requireActivity().defaultViewModelProviderFactory")
      15 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
      17 -> fragment.X().h()
      18 -> fragment.X().f()
      19 -> a.e(fragment, "requireActivity().defaultViewModelProviderFactory")
      21 -> fragment.X().h()
      22 -> fragment.X().f()
      23 -> a.e(fragment, "requireActivity().defaultViewModelProviderFactory")
      24 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
      26 -> fragment.X().h()
      27 -> fragment.X().f()
      28 -> a.e(fragment, "requireActivity().defaultViewModelProviderFactory")
      else -> fragment
    }
  }
}
