/*
 * Updates the confirmation screen from one flow per instance: caseIndex is fixed at construction,
 * and emit casts each value to that case's type before acting. Data cases replace one adapter's
 * list with a single labelled Item. Case 3 ignores the value, shows a toast and navigates through
 * an action, and case 5 sets the progress bar from logout state. The dob, classroom, family and
 * saved-kid collectors pass fixed indices, so each flow's element type must match its index or the
 * cast throws.
 */
package com.sytaria.hiyoko.family.ui.registration.school.confirmation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import android.widget.Toast
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.common.adapter.Item
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.util.convertDateFormat
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shared collector for the confirmation screen's flows; [caseIndex] selects
 * which part of the screen an emitted value updates.
 */
class ConfirmationStateCollector(
    private val fragment: NurseryKidRegistrationConfirmationFragment,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        // Any index outside 0 to 5, negative ones included, reaches the else branch and is read as
        // a School.
        when (caseIndex) {
            0 -> {
                val dob = value as String?
                val label = fragment.getString(R.string.title_dob)
                // A null birthday yields an empty subtitle, while the classroom, family, name and
                // school rows pass a null subtitle through.
                val subtitle = dob?.let {
                    it.convertDateFormat()
                }.orEmpty()
                // Every emission submits a new one-element list, so the row shows only the latest
                // value; id 1 is used in every row.
                fragment.birthdayAdapter.submitList(
                    arrayListOf(Item(1, label, subtitle))
                )
            }

            1 -> {
                val classroom = value as Classroom?
                val label = fragment.getString(R.string.title_classroom_name)
                val subtitle = classroom?.name
                fragment.classroomAdapter.submitList(
                    arrayListOf(Item(1, label, subtitle))
                )
            }

            2 -> {
                val family = value as Family?
                val label = fragment.getString(R.string.title_kid_surname)
                val subtitle = family?.name
                fragment.familyAdapter.submitList(
                    arrayListOf(Item(1, label, subtitle))
                )
            }

            3 -> {
                // The toast is skipped when the fragment has no context, but the navigation below
                // still runs.
                fragment.context?.let {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.message_school_added),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                val controller = fragment.findNavController()
                val actionId = R.id.action_to_nurserySchoolRegistrationCodeFragment
                val args = Bundle()
                // The action is looked up on the current destination first, then on the graph
                // when that lookup finds nothing.
                val options = controller.currentDestination
                    ?.getAction(actionId)
                    ?: controller.graph.getAction(actionId)

                // If neither lookup finds the action nothing happens; if the current destination
                // is already the action's target, navigation is skipped so a repeated event does
                // not stack the same screen again.
                options?.let {
                    val currentDest = controller.currentDestination
                    if (currentDest == null ||
                        currentDest.id != it.destinationId
                    ) {
                        controller.navigate(actionId, args, null)
                    }
                }
            }

            4 -> {
                val name = value as String?
                val label = fragment.getString(R.string.title_kid_first_name)
                val subtitle = name
                fragment.kidNameAdapter.submitList(
                    arrayListOf(Item(1, label, subtitle))
                )
            }

            5 -> {
                val state = value as LogoutUiState
                // Only Loading shows the progress bar; NoLogout, Success and Error all hide it,
                // and binding!! throws if binding is null.
                when (state) {
                    is LogoutUiState.NoLogout -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                    }

                    is LogoutUiState.LogoutResult.Loading -> {
                        fragment.binding!!.progressBar.visibility = View.VISIBLE
                    }

                    is LogoutUiState.LogoutResult.Success -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                        // Success leaves through a global action handed to cancelWorkAndNavigate
                        // rather than calling navigate here.
                        val options = androidx.navigation.ActionOnlyNavDirections(R.id.action_global_launcherActivity)
                        fragment.cancelWorkAndNavigate(options)
                    }

                    is LogoutUiState.LogoutResult.Error -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                    }
                }
            }

            else -> {
                val school = value as School?
                val label = fragment.getString(R.string.title_school_name)
                val subtitle = school?.name
                fragment.schoolAdapter.submitList(
                    arrayListOf(Item(1, label, subtitle))
                )
            }
        }
    }
}
