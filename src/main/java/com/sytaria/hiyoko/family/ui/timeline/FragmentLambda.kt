/*
 * Returns either the activity's default view-model factory or the fragment itself, chosen by
 * caseIndex.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.fragment.app.Fragment

class FragmentLambda(private val caseIndex: Int, private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        // requireActivity throws if the fragment is not attached, so invoke only after attachment.
        0 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
