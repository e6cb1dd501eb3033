/*
 * Looks up the navigation back-stack entry for navId through the fragment's NavController. Every
 * caseIndex, whether inside 0 to 28 or not, makes the same call, so caseIndex never changes the
 * result.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.Fragment

internal class KidDetailFragmentLookup(private val navId: Int, private val caseIndex: Int, private val fragment: Fragment) : () -> Any {
    override operator fun invoke(): Any {
        when (caseIndex) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                // getBackStackEntry throws IllegalArgumentException when navId is not on the back
                // stack.
                return (NavHostFragment.findNavController(fragment).getBackStackEntry(navId))
            }
            else -> {
                return (NavHostFragment.findNavController(fragment).getBackStackEntry(navId))
            }
        }
    }
}
