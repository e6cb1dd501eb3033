/*
 * Turns values from the confirmation fragment's flows into one-row lists for that screen's
 * adapters, or, for the kid-added event, into a toast, a shared selection flag and onward
 * navigation. Each instance serves one source, chosen by the integer kind given at construction.
 * The value arrives untyped and is cast to the type that kind expects, so pairing a kind with a
 * flow of another non-null type throws a ClassCastException. Each row list holds a single Item
 * with id 1, a localized title and the value's text, which may be null.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.confirmation

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.common.adapter.Item
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.school.School
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the values collected from the fragment's flows and populates the
 * corresponding confirmation rows.
 *
 * The [kind] identifies which value this collector handles:
 * 0 = kid added, 1 = birthday, 2 = classroom, 3 = family, 4 = kid name, fallback = school.
 */
internal class KidFormResultCollector(
    private val fragment: KidRegistrationConfirmationFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // When the fragment has no context the toast is skipped, but the flag update and
                // navigation below still run.
                fragment.context?.let {
                    Toast.makeText(
                        it,
                        fragment.getString(R.string.message_kid_added),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                // For this kind the emitted value itself is never read; only the event's arrival
                // matters.
                fragment.kidSharedViewModel.selectedState.value = true
                val navController = fragment.findNavController()
                val directions = KidRegistrationConfirmationFragmentDirections.actionToSchoolRegistrationCodeFragment()
                // Navigate only when the action is known and its destination is not already shown
                val action = navController.currentDestination?.getAction(directions.actionId)
                    ?: navController.graph.getAction(directions.actionId)
                // The action is looked up on the current destination first, then on the graph.
                // Navigation happens only if one of them knows it and the screen shown is not
                // already its destination, so a repeated kid-added event does not navigate again.
                if (action != null && navController.currentDestination?.id != action.destinationId) {
                    navController.navigate(directions.actionId, directions.arguments, null)
                }
            }
            1 -> {
                // A null birthday still produces one row, holding the title and a null value.
                val dob = value as String?
                fragment.birthdayAdapter.submitList(
                    mutableListOf(
                        Item(
                            1, fragment.getString(R.string.title_dob),
                            dob,
                        ),
                    ),
                )
            }
            2 -> {
                fragment.classroomAdapter.submitList(
                    mutableListOf(
                        Item(
                            1, fragment.getString(
                                R.string.title_classroom_name,
                            ), (value as Classroom?)?.name,
                        ),
                    ),
                )
            }
            3 -> {
                fragment.familyAdapter.submitList(
                    mutableListOf(
                        Item(
                            1, fragment.getString(
                                R.string.title_kid_surname,
                            ), (value as Family?)?.name,
                        ),
                    ),
                )
            }
            4 -> {
                fragment.kidNameAdapter.submitList(
                    mutableListOf(
                        Item(
                            1, fragment.getString(
                                R.string.title_kid_first_name,
                            ), value as String?,
                        ),
                    ),
                )
            }
            else -> {
                // Any kind outside 0 to 4, including negative numbers, ends up here and casts the
                // value to School.
                fragment.schoolAdapter.submitList(
                    mutableListOf(
                        Item(
                            1, fragment.getString(
                                R.string.title_school_name,
                            ), (value as School?)?.name,
                        ),
                    ),
                )
            }
        }
    }
}
