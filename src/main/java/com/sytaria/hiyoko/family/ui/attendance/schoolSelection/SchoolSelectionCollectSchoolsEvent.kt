/*
 * Moves on to the animal selection screen. Only while the view is at least STARTED, it starts the
 * shared error collector and collects the view model's schoolsEvent. From each emitted list, the
 * first school gives the school id and that school's first kid gives the family id for the
 * navigation action.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.shared.domain.kid.Kid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Goes on to the animal password screen for the chosen school; a lone school is chosen at once. */
internal class SchoolSelectionCollectSchoolsEvent(
    private val fragment: SchoolSelectionFragment,
    private val state: Lifecycle.State,
    private val schoolFragment: SchoolSelectionFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            ErrorCollectorLauncher(this, schoolFragment)
            launch {
                schoolFragment.viewModel.schoolsEvent.collect { schools ->
                    val school = schools.firstOrNull() ?: return@collect
                    // The school must have at least one kid, otherwise first() throws.
                    schoolFragment.findNavController().navigate(
                        ActionToAnimalSelectionFragment(school.school.schoolId, (school.kids.first() as Kid).kidFamilyId),
                    )
                }
            }
        }
    }
}
