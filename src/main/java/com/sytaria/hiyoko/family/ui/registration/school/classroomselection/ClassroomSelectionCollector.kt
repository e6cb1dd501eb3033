/*
 * Applies three kinds of flow value to the classroom selection screen, with the constructor's kind
 * choosing how each value is cast and used: 0 for a classroom list, 1 for logout state, any other
 * number for a school. Each collect helper builds its own instance for its flow (0 for classrooms,
 * 1 for logout, 2 for the school). A value of the wrong type makes the cast throw
 * ClassCastException.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.MissingPunchFragmentDirections
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.school.School
import kotlinx.coroutines.flow.FlowCollector

internal class ClassroomSelectionCollector(
    private val fragment: NurseryKidClassSelectionFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Each emitted list replaces the dropdown adapter and click listener; the adapter
                // shows only names, and a click hands the Classroom at that position in this list
                // back to the fragment.
                val list = value as List<*>
                val adapter = ArrayAdapter(
                    fragment.requireContext(),
                    R.layout.layout_simple_selector_item,
                    list.map { (it as Classroom).name }
                )
                (fragment.binding.classSelectLayout.editText as? AutoCompleteTextView)?.apply {
                    setAdapter(adapter)
                    setOnItemClickListener { _, _, position, _ ->
                        fragment.onClassroomSelected(list[position])
                    }
                }
                Unit
            }

            1 -> {
                val logoutUiState = value as LogoutUiState
                when (logoutUiState) {
                    is LogoutUiState.LogoutResult.Loading -> {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }

                    is LogoutUiState.NoLogout -> {
                        fragment.binding.progressBar.visibility = View.GONE
                    }

                    is LogoutUiState.LogoutResult.Success -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        // Only a successful logout leaves this screen, going to the launcher
                        // activity through the fragment's helper.
                        fragment.cancelWorkAndNavigate(MissingPunchFragmentDirections.actionGlobalLauncherActivity())
                    }

                    is LogoutUiState.LogoutResult.Error -> {
                        fragment.binding.progressBar.visibility = View.GONE
                    }
                }
                Unit
            }

            else -> {
                // A null school sets the text to null, which clears the name field.
                fragment.binding!!.tvSchoolName.text = (value as School?)?.schoolName
                Unit
            }
        }
    }
}
