package com.sytaria.hiyoko.family.ui.registration.school.classroomselection

import android.view.View
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.family.Family
import kotlinx.coroutines.launch

// Mode 0 handles the toolbar's navigation icon, any other mode the next button
class NavigationClickListener(
    private val fragmentRef: NurseryKidClassSelectionFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> _COROUTINE.a.z(fragmentRef).q()
            else -> {
                // Only a non-null selection is copied; otherwise regCode keeps its earlier value.
                val selectedClassroom = fragmentRef.classSelectionViewModel.selectedClassState.value as Classroom?
                if (selectedClassroom != null) {
                    fragmentRef.registrationDataViewModel.regCode.value = selectedClassroom
                }
                val classSelectionViewModel = fragmentRef.classSelectionViewModel
                // Missing values fall back to -1 for ids and an empty string for names, so the
                // submitter always receives non-null arguments.
                val familyId = (fragmentRef.registrationDataViewModel.family.value as Family?)?.familyId ?: -1L
                val parentName = fragmentRef.registrationDataViewModel.isLoading.value as String? ?: ""
                val firstName = fragmentRef.registrationDataViewModel.firstName.value as String? ?: ""
                val lastName = fragmentRef.registrationDataViewModel.selectedFamily.value as String? ?: ""
                // Read again from the view model rather than reusing selectedClassroom, so this
                // takes whatever the state holds at this moment.
                val classroomId = (fragmentRef.classSelectionViewModel.selectedClassState.value as Classroom?)?.classroomId ?: -1L
                // Runs in the view model scope, so the submission continues even if the fragment
                // view is destroyed meanwhile.
                classSelectionViewModel.viewModelScope.launch(classSelectionViewModel.dispatcher) {
                    KidInfoSubmitter(familyId, parentName, firstName, lastName, classroomId, classSelectionViewModel)
                }
            }
        }
    }
}
