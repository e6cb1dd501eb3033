package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.CombookReadUseCase
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.classroom.ClassroomKidLoadUseCase
import com.sytaria.hiyoko.shared.domain.combook.SyncCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.HomeCombookSummary
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The state of the selected kid's home comm book for a day. */
sealed class HomeCombookSummaryState {
    object Loading : HomeCombookSummaryState()
    data class Success(val summary: HomeCombookSummary?) : HomeCombookSummaryState()
    data class Error(val errors: List<AppError>) : HomeCombookSummaryState()
}

/** The home comm book of the selected kid and day: which entry (presence or absence, draft or sent) to show. */
class HomeCombookViewModel(
    val dispatcher: CoroutineDispatcher,
    val homeCombookSummaryUseCase: SyncCombookUseCase,
    val kidBelongsWithClassroomUseCase: ClassroomKidLoadUseCase,
    val getLoggedInUserIdUseCase: ObserveStoredLong,
    val userUseCase: CombookReadUseCase,
) : BaseViewModel() {
    val currentDate = MutableStateFlow(LocalDateTime.now())
    val date get() = currentDate
    val summaryState = MutableStateFlow<HomeCombookSummaryState>(HomeCombookSummaryState.Loading)
    val pickupChannel = Channel<HomeCombookSummary>(Channel.CONFLATED)
    val pickupFlow = pickupChannel.receiveAsFlow()
    val errorChannel = Channel<Pair<List<AppError>, Boolean>>(Channel.CONFLATED)
    val errorFlow = errorChannel.receiveAsFlow()
    val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    val refreshFlow = refreshChannel.receiveAsFlow()

    /** False when the kid has no classroom on the day (or had graduated): the day has no comm book. */
    var isLoading = true
    var selectedKid: KidWithKidIconAndSchool? = null
    var requestId: Long? = null
    val lastKidId get() = requestId ?: -1L

    /** Loads the kid's day: its classroom first, then the day's comm book. */
    fun loadSummary(selectedIds: KidWithKidIconAndSchool, date: LocalDateTime, parentSideUpdate: Boolean) {
        viewModelScope.launch(dispatcher) {
            if (parentSideUpdate) selectedKid = null
            reloadCombookForKid(date, selectedIds, false)
        }
    }

    fun loadCombook(kid: KidWithKidIconAndSchool, date: LocalDateTime, parentSideUpdate: Boolean) =
        loadSummary(kid, date, parentSideUpdate)

    suspend fun loadCombooks(includeArchived: Boolean) = loadHomeCombookSummary(includeArchived)

    /** Marks the parent request of the selected kid's day as read. */
    suspend fun loadHomeView(selectedIds: Any?) {
        val kid = selectedKid ?: return
        if (requestId != null) LoadCombookCoroutine(this, SelectedIds(kid.kidFamilyId, kid.school?.schoolId ?: -1L, kid.kidId)).run()
    }

    fun reportErrors(errors: List<AppError?>) {
        viewModelScope.launch { showCombookErrors(errors.filterNotNull()) }
    }

    suspend fun handleHomeCombookError(errors: List<AppError>) = showCombookErrors(errors)

    suspend fun handleHomeCombookSummary(summary: Any?) {
        val homeCombook = summary as? HomeCombookSummary
        if (homeCombook == null) {
            summaryState.value = HomeCombookSummaryState.Success(null)
            pickupChannel.send(HomeCombookSummary(-1L, null, true, null, null))
        } else {
            HomeCombookCoroutine(this, homeCombook).run()
        }
    }
}

/** Shows a day's comm book as the list of the school returns it. */
suspend fun HomeCombookViewModel.homeCombookCoroutine(summary: Any?) = handleHomeCombookSummary(summary)
