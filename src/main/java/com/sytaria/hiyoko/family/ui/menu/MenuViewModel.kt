/*
 * Holds the parent menu's state as flows: families, the selected family id, kids, classroom
 * enrollments, payment school settings and the survey subscription. refresh() marks loading and
 * launches MenuDataLoader and FamilyLoadCollector. Stored families combine with the selected id
 * into selectedFamilyFlow, while settings, survey and classrooms combine into the three menu
 * flags. setSelectedFamilyId starts three loads and getKidsEnrollment a fourth; each cancels its
 * previous job before relaunching. One-shot events, meaning errors, banner maps and payment
 * account registration, go through channels read as flows.
 */
package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.shared.domain.agreement.DataFlowUseCase
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredFlag
import com.sytaria.hiyoko.shared.domain.classroom.KidBelongsWithClassroom
import com.sytaria.hiyoko.shared.domain.classroom.ClassroomKidsUseCase
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting
import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.domain.survey.SurveyUseCase
import com.sytaria.hiyoko.shared.domain.survey.SurveySubscription
import com.sytaria.hiyoko.shared.domain.taikenpark.BannerPosition
import com.sytaria.hiyoko.shared.domain.taikenpark.BannerSettingsDetails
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
     * -1L stands for no selection; setSelectedFamilyId maps a null id to it.
     */
    val selectedFamilyId = MutableStateFlow(-1L)

    /**
     * Set to true by refresh() before its loaders are launched.
     */
    val isLoading = MutableStateFlow(false)

    val refreshEvents = MutableSharedFlow<List<Any?>>()

    val familyKidsState = MutableStateFlow<List<Family>>(emptyList())

    val kidsState = MutableStateFlow<List<KidWithKidIconAndSchool>>(emptyList())

    val classroomsState = MutableStateFlow<List<KidBelongsWithClassroom>>(emptyList())

    val surveySubscriptionState = MutableStateFlow(SurveySubscription())

    val schoolsState = MutableStateFlow<List<School>>(emptyList())

    /**
     * A default Channel is rendezvous: send suspends until a collector takes the element, and each
     * element reaches only one collector of familyEvents.
     */
    val familyChannel = Channel<Map<BannerPosition?, BannerSettingsDetails>>()
    val familyEvents = familyChannel.receiveAsFlow()

    /**
     * Recomputed whenever either the id or the family list changes. Upstream stays active for
     * FLOW_SUBSCRIPTION_TIMEOUT after the last subscriber leaves. The initial value is null, which
     * ToolbarFamilyUpdater ignores.
     */
    val selectedFamilyFlow: StateFlow<Family?> = combine(selectedFamilyId, familyKidsState) { familyId, families ->
        SelectedFamilyResolver()(familyId, families)
    }.flowOn(dispatcher).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), null
    )

    val paymentSchoolSettings = MutableStateFlow<List<PaymentSchoolSetting>>(emptyList())

    // Flags for the optional menu entries: payment account, billing details, survey
    val menuOptionsState: StateFlow<Triple<Boolean, Boolean, Boolean>> =
        combine(paymentSchoolSettings, surveySubscriptionState, classroomsState) { settings, survey, classrooms ->
            MenuFlagsResolver(this@MenuViewModel)(settings, survey, classrooms)
        }.flowOn(dispatcher).stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), Triple(false, false, false)
        )

    /**
     * Like familyChannel, each error is delivered once, to one collector of errorEvents.
     */
    val errorChannel = Channel<Any>()
    val errorEvents = errorChannel.receiveAsFlow()

    val menuOptions = MutableStateFlow<List<MenuOption>>(mutableListOf())

    /**
     * Fed by handleLogout; the true or false it sends is the inverse of the stored logout flag.
     */
    internal val paymentAccountChannel = Channel<Boolean>()
    val paymentAccountRegistered = paymentAccountChannel.receiveAsFlow()

    /**
     * Each job slot holds the latest launch of its loader, so a new family or kid list can cancel
     * the previous run first.
     */
    var familyLoadJob: Job? = null
    var kidLoadJob: Job? = null
    private var kidsEnrollmentJob: Job? = null
    private var surveyLoadJob: Job? = null

    init {
        // Runs once per view model instance, so the menu starts loading as soon as it is created.
        refresh()
        // A family chosen in the family selection dialog reloads the menu.
        viewModelScope.launch { MenuRefreshCollector(this@MenuViewModel)() }
    }

    companion object {
        /** The shared error handler, as MaintenanceFunctionAdapter's selectors reach it. */
        @Suppress("UNCHECKED_CAST")
        fun handleError(viewModel: MenuViewModel, errors: List<*>): Job = viewModel.showError(errors as List<Any>)
    }

    /**
     * Errors are handed off on viewModelScope, so callers inside a flow's collect do not suspend
     * on showing them.
     */
    fun showError(errors: List<Any>): Job =
        viewModelScope.launch { ShowErrorTask(this@MenuViewModel, errors)() }

    /** The stored logout flag: signed in, the account is registered (its message shows); signed out goes to the launcher. */
    fun handleLogout(logout: Boolean): Job = viewModelScope.launch { paymentAccountChannel.send(!logout) }

    /** Stores the selected family and loads its payment account settings, kids and survey subscription. */
    fun setSelectedFamilyId(id: Long?) {
        // Stored before the loads start, so selectedFamilyFlow already reflects the new id while
        // the loaders run.
        val familyId = id ?: -1L
        selectedFamilyId.value = familyId
        familyLoadJob?.cancel()
        familyLoadJob = viewModelScope.launch(dispatcher) { PaymentAccountCollector(this@MenuViewModel, familyId)() }
        kidsEnrollmentJob?.cancel()
        kidsEnrollmentJob = viewModelScope.launch(dispatcher) { FetchKidsEnrollment(this@MenuViewModel, familyId)() }
        surveyLoadJob?.cancel()
        surveyLoadJob = viewModelScope.launch(dispatcher) { SurveySubscriptionLoader(this@MenuViewModel, familyId)() }
    }

    fun setKidBelongs(classrooms: List<KidBelongsWithClassroom>) {
        classroomsState.value = classrooms
    }

    @Suppress("UNCHECKED_CAST")
    fun setPaymentSchoolSettings(settings: Any?) {
        // A value that is not a List fails here with ClassCastException; the element type is not
        // checked.
        paymentSchoolSettings.value = settings as List<PaymentSchoolSetting>
    }

    @Suppress("UNCHECKED_CAST")
    fun getKidsEnrollment(kids: Any) {
        val list = kids as List<KidWithKidIconAndSchool>
        // Stored before LoadKidsFlow starts, so observers see the new kids even if the previous
        // load was still running.
        kidsState.value = list
        kidLoadJob?.cancel()
        kidLoadJob = viewModelScope.launch(dispatcher) { LoadKidsFlow(this@MenuViewModel, list)() }
    }

    fun refresh() {
        isLoading.value = true
        viewModelScope.launch { MenuDataLoader(this@MenuViewModel)() }
        // Passes forceRefresh false, so this load may use stored families rather than forcing a
        // fresh fetch.
        viewModelScope.launch { FamilyLoadCollector(this@MenuViewModel, false)() }
    }
}
