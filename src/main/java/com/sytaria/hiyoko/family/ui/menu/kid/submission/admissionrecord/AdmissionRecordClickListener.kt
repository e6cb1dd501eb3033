package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ext.navigateSafely

/**
 * Click listener shared by the buttons of the admission record screen.
 * The action is selected by [clickId]:
 *  - 0    : navigate back
 *  - 1, 2 : [AdmissionRecordFragment.onEditClick]
 *  - 3, 4 : open the remarks screen
 *  - 5    : open the family member input at the parent list adapter's position
 *  - 6    : open the family member input at position 0
 *  - 7, 8 : open the pickupper copy screen
 *  - else : open the input data confirmation screen
 */
class AdmissionRecordClickListener(
    private val fragment: AdmissionRecordFragment,
    private val clickId: Int,
) : View.OnClickListener {

    /**
     * Ids 1/2, 3/4 and 7/8 trigger identical actions, so either id of a pair can be used.
     */
    override fun onClick(v: View?) {
        when (clickId) {
            0 -> fragment.findNavController().popBackStack()
            1 -> fragment.onEditClick()
            2 -> fragment.onEditClick()
            3 -> {
                val controller: NavController = fragment.findNavController()
                val actionId = R.id.action_admissionRecordFragment_to_kidMemoryRemarksFragment
                val bundle = Bundle()
                // The action is resolved before navigating so that an id unknown to both the
                // destination and the graph does nothing instead of failing.
                val destination: NavDestination? = controller.currentDestination
                // Look the action up on the current destination first, then on the graph
                val action = destination?.getAction(actionId) ?: controller.graph.getAction(actionId)
                if (action != null) {
                    val currentDestination: NavDestination? = controller.currentDestination
                    // Skip navigating when already on the action's destination
                    if (currentDestination == null || currentDestination.id != action.destinationId) {
                        controller.navigate(actionId, bundle, null)
                    }
                }
            }
            4 -> {
                val controller: NavController = fragment.findNavController()
                val actionId = R.id.action_admissionRecordFragment_to_kidMemoryRemarksFragment
                val bundle = Bundle()
                val destination: NavDestination? = controller.currentDestination
                // Look the action up on the current destination first, then on the graph
                val action = destination?.getAction(actionId) ?: controller.graph.getAction(actionId)
                if (action != null) {
                    val currentDestination: NavDestination? = controller.currentDestination
                    // Skip navigating when already on the action's destination
                    if (currentDestination == null || currentDestination.id != action.destinationId) {
                        controller.navigate(actionId, bundle, null)
                    }
                }
            }
            // Uses the parent list adapter's current value as the position and -1L as the id
            // argument.
            5 -> fragment.showFamilyMemberInput(
                fragment.admissionRecordParentListAdapter.itemCount, -1L
            )
            6 -> fragment.showFamilyMemberInput(
                0, -1L
            )
            // -1L is passed as the argument to ActionToKidCopyPickupperInfo.
            7 -> fragment.findNavController().navigateSafely(ActionToKidCopyPickupperInfo(-1L))
            8 -> fragment.findNavController().navigateSafely(ActionToKidCopyPickupperInfo(-1L))
            else -> {
                val controller: NavController = fragment.findNavController()
                controller.navigateSafely(
                    KidMemoryInputDataConfirmationAction(
                        schoolId = fragment.args.schoolId,
                        kidId = fragment.args.kidId,
                        familyId = fragment.args.familyId,
                        kidName = fragment.args.kidName
                    )
                )
            }
        }
    }
}
