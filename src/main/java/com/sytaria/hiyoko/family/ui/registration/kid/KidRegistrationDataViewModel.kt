/*
 * Holds the add-kid graph's shared state as separate state flows, exposes some of them again under
 * screen-facing names, and publishes error lists on errorEvents from its own scope.
 */
package com.sytaria.hiyoko.family.ui.registration.kid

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
 * What the screens of the add-kid graph have entered so far; each value is null until its screen
 * sets it.
 */
class KidRegistrationDataViewModel(
    val familyByIdUseCase: FetchCurrentFamilyUseCase
) : BaseViewModel() {
    val family = MutableStateFlow<Family?>(null)
    val school = MutableStateFlow<School?>(null)
    /**
     * Starts empty rather than null, so readers never have to null-check the list.
     */
    val classroomList = MutableStateFlow<List<Classroom>>(emptyList())
    val registrationCode = MutableStateFlow<String?>(null)
    val kidName = MutableStateFlow<String?>(null)
    val birthday = MutableStateFlow<String?>(null)
    val classroom = MutableStateFlow<Classroom?>(null)
    /** Names the confirmation screen reads these values under. */
    val uiState get() = family
    val familyState get() = kidName
    val validationState get() = classroom
    val remarksState get() = school
    /**
     * With replay 0, an error list reaches only collectors active when it is emitted; a screen
     * that subscribes later misses it.
     */
    val errorEvents = MutableSharedFlow<List<AppError>>(replay = 0)

    fun showError(errors: List<AppError>) {
        // Launched in viewModelScope so callers need not suspend; the emit runs independently of
        // any fragment's view lifecycle.
        viewModelScope.launch { KidErrorEmitter(errors) }
    }

    fun setFamily(family: Family?) {
        this.family.value = family
    }
}
