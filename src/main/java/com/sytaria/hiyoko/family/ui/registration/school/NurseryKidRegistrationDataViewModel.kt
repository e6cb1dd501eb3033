/*
 * Shared state of the add-school graph: each field starts empty or null and is filled by the
 * screens. setFamily and showError are the two outcomes a family fetch can end in, and showError
 * emits on errorEvents.
 */
package com.sytaria.hiyoko.family.ui.registration.school

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.family.FetchCurrentFamilyUseCase
import com.sytaria.hiyoko.shared.domain.school.School
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The kid a school is added to and what the screens of the add-school graph have entered.
 */
class NurseryKidRegistrationDataViewModel(
    val familyByIdUseCase: FetchCurrentFamilyUseCase
) : BaseViewModel() {
    val family = MutableStateFlow<Family?>(null)
    val kidId = MutableStateFlow<Long?>(null)
    val kidName = MutableStateFlow<String?>(null)
    val birthday = MutableStateFlow<String?>(null)
    val registrationCode = MutableStateFlow<String?>(null)
    val school = MutableStateFlow<School?>(null)
    val classroomList = MutableStateFlow<List<Classroom>>(emptyList())
    val classroom = MutableStateFlow<Classroom?>(null)
    /**
     * A shared flow with no replay, so errors emitted while nothing collects are dropped.
     */
    val errorEvents = MutableSharedFlow<List<AppError>>()

    fun showError(errors: List<AppError>) {
        // Launched here so callers that are not coroutines can still report errors.
        viewModelScope.launch { errorEvents.emit(errors) }
    }

    fun setFamily(family: Family?) {
        this.family.value = family
    }
}
