/*
 * Backs the kid detail screen: results go into LiveData for the UI, and the kid id, name and
 * birthday go into state flows that other classes read directly. loadAll starts independent
 * coroutines in viewModelScope, each given this view model, and the handle and update methods
 * clear isLoading and publish results. observeKidDetail keeps one agreement collection alive by
 * cancelling the previous job before launching a new one. Choosing a school, deleting an icon or
 * editing a parent all rerun loadAll.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.detail

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.filterNotNull
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.util.Event
import com.sytaria.hiyoko.shared.domain.agreement.DataFlowUseCase
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.family.FetchCurrentFamilyUseCase
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.kid.KidIcon
import com.sytaria.hiyoko.shared.domain.kid.KidListFlowUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidPathParams
import com.sytaria.hiyoko.shared.domain.kid.KidWithClassrooms
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIcons
import com.sytaria.hiyoko.shared.domain.kid.ObserveKidsUseCase
import com.sytaria.hiyoko.shared.domain.school.GetSchoolUseCase
import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class KidDetailViewModel(
    val kidWithKidIconsFlowUseCase: KidListFlowUseCase,
    val familyByIdUseCase: FetchCurrentFamilyUseCase,
    val familyListUseCase: UpdateFamilyFlagUseCase,
    val schoolByIdUseCase: GetSchoolUseCase,
    val kidWithClassroomsFlowUseCase: ObserveKidsUseCase,
    private val agreementUseCase: DataFlowUseCase,
    val familyId: Long,
    val childCount: Long,
    val initialKidId: Long,
) : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val kidsEvent = MutableLiveData<Event<List<AppError>>>()
    val kidEvent = MutableLiveData<KidWithKidIcons>()
    val familyEvent = MutableLiveData<Family>()
    val schoolEvent = MutableLiveData<School?>()
    val classroomsEvent = MutableLiveData<List<Classroom>>()
    val agreementEvent = MutableLiveData<Event<*>?>()
    val isNoChildren = MutableLiveData<Boolean>()
    /**
     * Starts at -1, but init overwrites it with initialKidId before any other code can read it.
     */
    val kidIdFlow = MutableStateFlow(-1L)
    /**
     * Keeps its previous value when a loaded kid has a null name; the same holds for birthdayFlow.
     */
    val firstNameFlow = MutableStateFlow("")
    val birthdayFlow = MutableStateFlow("")
    private val selectedSchoolFlow = MutableStateFlow<School?>(null)
    val kidIconFlow = MutableStateFlow<KidIcon?>(null)

    /**
     * Holds the running agreement collection, so the next observeKidDetail call can cancel it.
     */
    private var currentJob: Job? = null

    fun observeKidDetail(familyId: Long, kidId: Long, path: String) {
        val params = KidPathParams(familyId, kidId, path)

        val flow = agreementUseCase.observe(params)
        // Without this cancel, each call would add another collector posting into agreementEvent.
        currentJob?.cancel()

        currentJob = viewModelScope.launch {
            flow.collect { agreement ->
                Log.d("Agreement Vm", "observe: $agreement")
                // postValue works from any thread, but if several values are posted before the
                // main thread runs, observers see only the last one.
                agreementEvent.postValue(Event(agreement))  // 一次だけじゃなく、複数取得可能
            }
        }
    }

    init {
        kidIdFlow.value = initialKidId
    }

    // Loads the kid, its classrooms, the family and the school; with no school, only the first three.
    fun loadAll() {
        // The loaders run concurrently and may finish in any order, so whichever handler runs
        // first clears isLoading.
        viewModelScope.launch { KidFlowCollector(this@KidDetailViewModel)() }
        viewModelScope.launch { PagedKidsCollector(this@KidDetailViewModel)() }
        viewModelScope.launch { LoadFamilyCoroutine(this@KidDetailViewModel)(this) }
        // childCount is fixed at construction, so every loadAll takes the same branch; 0 or a
        // negative count skips school loading.
        if (childCount < 1L) {
            isNoChildren.value = true
        } else {
            viewModelScope.launch { SchoolLoader(this@KidDetailViewModel)() }
        }
    }

    fun handleError(errors: List<AppError>) {
        isLoading.value = false
        kidsEvent.value = Event(errors)
    }

    fun handleKidWithKidIcons(value: Any?) {
        // The value must be a KidWithKidIcons; anything else, including null, makes the cast
        // throw.
        val kid = value as KidWithKidIcons
        isLoading.value = false
        kidEvent.value = kid
        kid.kid.name?.let { firstNameFlow.value = it }
        kid.kid.birthDate?.let { birthdayFlow.value = it }
        // The icon is null when the kid has no icons.
        kidIconFlow.value = kid.kidIcons.firstOrNull() as KidIcon?
    }

    fun updatePagedKids(result: Result<KidWithClassrooms>) {
        isLoading.value = false
        // Errors go to handleError, which also sets isLoading to false.
        result.fold(::handleError) { classroomsEvent.value = it.classrooms.filter { c -> c.classSchoolId == childCount } }
    }

    fun handleSchool(school: School?) {
        schoolEvent.value = school
    }

    fun handleCurrentlySelectedFamily(family: Family?) {
        isLoading.value = false
        // A null family still clears isLoading, but familyEvent keeps its previous value.
        family?.let { familyEvent.value = it }
    }

    fun additionalContent(value: Any?) {
        // Sets the value synchronously, so this must run on the main thread. A null input clears
        // the event instead of wrapping it.
        agreementEvent.value = value?.let { Event(it) }
    }

    /**
     * Uses the URI string as the path and always uses initialKidId, not the current kidIdFlow
     * value.
     */
    fun getImage(uri: Uri) = observeKidDetail(familyId, initialKidId, uri.toString())

    // A school chosen, a kid edited or deleted on another screen: the screen is loaded again.
    fun chooseSchool(schoolId: Long) = loadAll()

    /**
     * Each call starts a fresh set of loader coroutines alongside any that are still running.
     */
    fun deleteKidIcon() = loadAll()

    fun editParent(kid: Kid) = loadAll()

    companion object

}
