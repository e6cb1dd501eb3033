package com.sytaria.hiyoko.family.ui.menu.kid.detail

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.util.Event
import com.sytaria.hiyoko.shared.domain.agreement.DataFlowUseCase
import com.sytaria.hiyoko.shared.domain.family.FetchCurrentFamilyUseCase
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidListFlowUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidPathParams
import com.sytaria.hiyoko.shared.domain.kid.ObserveKidsUseCase
import com.sytaria.hiyoko.shared.domain.school.GetSchoolUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Screen state for one kid's detail view. The kid shown follows kidIdFlow, which starts at
 * initialKidId once init finishes.
 */
class KidDetailViewModel(
    private val kidWithKidIconsFlowUseCase: KidListFlowUseCase,
    private val familyByIdUseCase: FetchCurrentFamilyUseCase,
    private val familyListUseCase: UpdateFamilyFlagUseCase,
    private val schoolByIdUseCase: GetSchoolUseCase,
    private val kidWithClassroomsFlowUseCase: ObserveKidsUseCase,
    private val agreementUseCase: DataFlowUseCase,
    private val familyId: Long,
    private val childCount: Long,
    private val initialKidId: Long,
) : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    private val kidsEvent = MutableLiveData<Event<List<KidListState>>>()
    private val familyEvent = MutableLiveData<Event<Family>>()
    private val schoolEvent = MutableLiveData<Event<School>>()
    private val classroomsEvent = MutableLiveData<Event<List<Classroom>>>()
    private val agreementEvent = MutableLiveData<Event<*>?>()
    private val isNoChildren = MutableLiveData<Boolean>()
    /**
     * -1 is only the value before init sets initialKidId; the classroom observer restarts on every
     * change.
     */
    val kidIdFlow = MutableStateFlow(-1L)
    val firstNameFlow = MutableStateFlow("")
    val birthdayFlow = MutableStateFlow("")
    private val selectedSchoolFlow = MutableStateFlow<School?>(null)

    private var currentJob: Job? = null

    fun observeKidDetail(familyId: Long, kidId: Long, path: String) {
        val params = KidPathParams(familyId, kidId, path)

        val flow = agreementUseCase.observe(params)
        // Cancelling first keeps one agreement collector alive, so a repeat call with new params
        // doesn't post from both streams.
        currentJob?.cancel()

        currentJob = viewModelScope.launch {
            flow.collect { agreement ->
                Log.d("Agreement Vm", "observe: ${agreement?.createdTime}")
                // postValue is used, so rapid emissions may merge and only the latest reach
                // observers.
                agreementEvent.postValue(Event(agreement))  // 一次だけじゃなく、複数取得可能
            }
        }
    }

    init {

        viewModelScope.launch {
            // flatMapLatest drops the previous kid's stream when kidIdFlow changes, so a late
            // emission can't overwrite the new kid's name or birthday.
            kidIdFlow.flatMapLatest { kidId ->
                kidWithClassroomsFlowUseCase.observe(kidId)
                    .onEach { kid ->
                        kid?.firstName?.let { firstNameFlow.value = it }
                        // A null kid or field leaves the previous value in place rather than
                        // clearing it.
                        kid?.birthday?.let { birthdayFlow.value = it }
                    }
                    .map { it?.classroom } // null安全のために ?. を使う
            }
                .collect { classroom ->
                    classroom?.let {
                        // A null classroom keeps the previous school selected.
                        selectedSchoolFlow.value = it.school
                    }
                }

        }

        // With no children, neither the school collector nor the kid list is started, so those
        // events never fire.
        if (childCount < 1L) {
            isNoChildren.value = true
        } else {
            viewModelScope.launch {
                selectedSchoolFlow
                    .filterNotNull()
                    .collect { school ->
                        Log.d("SchoolFlow", "selected school: $school")
                        // A school without classrooms yields an empty list, so observers still get
                        // a classrooms event.
                        val classrooms = school.classrooms.orEmpty()  // 安全に classrooms を取り出す
                        schoolEvent.value = Event(school)
                        classroomsEvent.value = Event(classrooms)
                    }
            }
        }



        if (childCount >= 1L) {
            viewModelScope.launch {
                kidWithKidIconsFlowUseCase.observeFiltered(
                    familyId = familyId,
                    order = Order.Descending
                ).collect { list ->
                    onKidsLoaded(list)
                }
            }
        }
        // Set after the collectors above are launched; the StateFlow hands them the latest value
        // either way.
        kidIdFlow.value = initialKidId
        viewModelScope.launch {
            val result = familyByIdUseCase(FamilyPathParams(familyId))
            if (result.isSuccess) {
                // getOrNull is non-null here because isSuccess was checked; a failure posts
                // nothing.
                familyEvent.postValue(Event(result.getOrNull()!!))
            }
        }

    }

    // Loading ends before the kid list is published
    private fun onKidsLoaded(list: List<KidListState>) {
        // Cleared on every emission of the list, not only the first.
        isLoading.value = false
        kidsEvent.value = Event(list)
    }

    companion object

}
