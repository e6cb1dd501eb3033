/*
 * Wraps a back stack lookup as a deferred provider; each invoke asks the fragment's NavController
 * for the entry whose destination id is index, throwing if none is there.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

internal class NavDestinationLookup(
    private val index: Int,
    private val caseIndex: Int,
    private val fragment: Fragment,
) : () -> Any? {
    // Every case resolves the same back stack entry.
    public override operator fun invoke(): Any? =
        fragment.findNavController().getBackStackEntry(index)
}
