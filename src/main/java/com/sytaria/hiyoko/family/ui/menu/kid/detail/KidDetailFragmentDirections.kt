package com.sytaria.hiyoko.family.ui.menu.kid.detail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

/**
 * Navigation actions out of the kid detail screen.
 */
object KidDetailFragmentDirections {
    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /** Opens the growth records of the kid at the given school. */
    fun actionKidDetailFragmentToGrowthRecordNavigation(kidId: Long, schoolId: Long, familyId: Long): NavDirections =
        Action(R.id.action_kidDetailFragment_to_growthRecordNavigation, bundleOf("kidId" to kidId, "schoolId" to schoolId, "familyId" to familyId))

    /** Opens the school registration for the kid. */
    fun actionKidDetailToSchoolSearch(familyId: Long, kidId: Long): NavDirections =
        Action(R.id.action_kidDetailFragment_to_add_school_nav_graph, bundleOf("familyId" to familyId, "kidId" to kidId))
}
