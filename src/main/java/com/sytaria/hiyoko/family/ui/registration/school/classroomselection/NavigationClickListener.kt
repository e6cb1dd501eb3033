/*
 * Handles clicks for the class-selection screen's toolbar and next button; the next path copies
 * the chosen classroom into the graph-shared registration data and launches submitKidInfo with
 * values read from both view models.
 */
package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

// Mode 0 handles the toolbar's navigation icon, any other mode the next button
class NavigationClickListener(
    private val fragmentRef: NurseryKidClassSelectionFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> fragmentRef.findNavController().navigateUp()
            else -> {
                // Only a non-null selection is copied; otherwise classroom keeps its earlier value.
                val selectedClassroom = fragmentRef.classSelectionViewModel.selectedClassState.value
                if (selectedClassroom != null) {
                    fragmentRef.registrationDataViewModel.classroom.value = selectedClassroom
                }
                val classSelectionViewModel = fragmentRef.classSelectionViewModel
                // Missing values fall back to -1L for ids and an empty string for text, so with no
                // family loaded and no classroom selected submitKidInfo receives familyId -1 and
                // classroomId -1.
                val familyId = fragmentRef.registrationDataViewModel.family.value?.familyId ?: -1L
                val registrationCode = fragmentRef.registrationDataViewModel.registrationCode.value ?: ""
                val firstName = fragmentRef.registrationDataViewModel.kidName.value ?: ""
                val birthday = fragmentRef.registrationDataViewModel.birthday.value ?: ""
                val classroomId = fragmentRef.classSelectionViewModel.selectedClassState.value?.classroomId ?: -1L
                // Launched in the selection view model's scope on its dispatcher, so the
                // submission is tied to that view model rather than to the fragment's view.
                classSelectionViewModel.viewModelScope.launch(classSelectionViewModel.dispatcher) {
                    submitKidInfo(familyId, registrationCode, firstName, birthday, classroomId, classSelectionViewModel)
                }
            }
        }
    }
}
