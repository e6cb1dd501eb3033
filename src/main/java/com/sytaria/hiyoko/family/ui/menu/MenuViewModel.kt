package com.sytaria.hiyoko.family.ui.menu

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.agreement.DataFlowUseCase
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredFlag
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.classroom.ClassroomKidsUseCase
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.domain.survey.SurveyUseCase
import com.sytaria.hiyoko.shared.domain.survey.SurveySubscription
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MenuViewModel(
    val getSelectedFamilyIdUseCase: ObserveFamilyUseCase,
    val familyListUseCase: UpdateFamilyFlagUseCase,
    val agreementUseCase: DataFlowUseCase,
    val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    val familyKidBelongsWithClassroomFlowUseCase: ClassroomKidsUseCase,
    val observeLogoutUseCase: ObserveStoredFlag,
    val observeSurveyUseCase: SurveyUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * -1 marks that no family has been selected yet.
     */
    val selectedFamilyId = MutableStateFlow(-1L)

    val isLoading = MutableStateFlow(false)

    val refreshEvents = MutableSharedFlow<Unit>()

    val familyKidsState = MutableStateFlow<List<Family>>(emptyList())

    val kidsState = MutableStateFlow<List<Kid>>(emptyList())

    val classroomsState = MutableStateFlow<List<Classroom>>(emptyList())

    val surveySubscriptionState = MutableStateFlow(SurveySubscription())

    val schoolsState = MutableStateFlow<List<School>>(emptyList())

    /**
     * A rendezvous channel: each family event reaches one collector only, and send suspends until
     * it is received.
     */
    val familyChannel = Channel<Family>()
    val familyEvents = familyChannel.receiveAsFlow()

    /**
     * Recomputed whenever either the selected id or the family list changes; starts as null, so
     * collectors must tolerate null before the first family resolves.
     */
    val selectedFamilyFlow: StateFlow<Family?> = combine(selectedFamilyId, familyKidsState) { familyId, families ->
        SelectedFamilyResolver()(familyId, families)
    }.flowOn(dispatcher).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), null
    )

    // Flags for the optional menu entries: payment account, billing details, survey
    val menuOptionsState: StateFlow<Triple<Boolean, Boolean, Boolean>> =
        combine(kidsState, surveySubscriptionState, classroomsState) { kids, survey, classrooms ->
            MenuFlagsResolver(this@MenuViewModel)(kids, survey, classrooms)
        }.flowOn(dispatcher).stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000), Triple(false, false, false)
        )

    /**
     * As with familyChannel, each error is delivered once, to a single collector, rather than
     * replayed.
     */
    val errorChannel = Channel<Any>()
    val errorEvents = errorChannel.receiveAsFlow()

    val menuOptions = MutableStateFlow<List<MenuOption>>(mutableListOf())

    var familyLoadJob: Job? = null
    var kidLoadJob: Job? = null

    /**
     * Loading starts as soon as the view model is built, before any screen collects.
     */
    init {
        refresh()
    }

    fun showError(errors: List<Any>): Job =
        viewModelScope.launch { ShowErrorTask(this@MenuViewModel, errors)() }

    /**
     * isLoading is set before both loads launch; the two launches run concurrently with no
     * ordering between them.
     */
    fun refresh() {
        isLoading.value = true
        viewModelScope.launch { MenuDataLoader(this@MenuViewModel)() }
        // forceRefresh is false here, so the family list request does not ask for a forced reload.
        viewModelScope.launch { FamilyLoadCollector(this@MenuViewModel, false)() }
    }
}
