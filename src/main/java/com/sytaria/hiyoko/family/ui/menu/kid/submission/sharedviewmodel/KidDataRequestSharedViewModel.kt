/*
 * Holds the state shared by the kid data submission screens as flows that the screens read and
 * write directly: the kid list and the selected kid, the family name, loading, request lists and
 * errors. The use cases come in through the constructor and are handed out again under the
 * screens' names. Errors are handled by launching HandleErrorCollector in viewModelScope, so that
 * work ends when the view model is cleared.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall
import com.sytaria.hiyoko.shared.domain.appversion.SchoolKidRequestUseCase
import com.sytaria.hiyoko.shared.domain.attendance.KidMemoryDataRequestOrUpdateRecord
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.auth.GetLoggedInUserIdUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.FamilyByIdUseCase
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataRequestFromSchool
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.KidDataRequestUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class KidDataRequestSharedViewModel(
    private val defaultDispatcher: CoroutineDispatcher,
    private val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    val indexedRegistry: SchoolKidRequestUseCase,
    private val kidDataRequestUseCase: KidDataRequestUseCase,
    val familyByIdUseCase: FamilyByIdUseCase,
    private val getLoggedInUserIdUseCase: GetLoggedInUserIdUseCase,
    private val attendanceUseCase: KidMemoryDataRequestOrUpdateRecord
) : BaseViewModel() {

    private val indexedBroadcast: MutableStateFlow<Boolean> = MutableStateFlow(false)


    /**
     * These flows have no replay and no buffer. emit suspends until every current collector takes
     * the value, and a value emitted while nothing collects is lost.
     */
    val hiddenList: MutableSharedFlow<Unit> = MutableSharedFlow()


    /**
     * Starts null, meaning no kid is selected yet; the screens reach it as selectedKidState.
     */
    val indexedStream: MutableStateFlow<KidWithKidIconAndSchool?> = MutableStateFlow(null)


    val indexedList: MutableStateFlow<List<KidWithKidIconAndSchool>> = MutableStateFlow(emptyList())


    private val indexedCollect: MutableSharedFlow<Unit> = MutableSharedFlow()


    /**
     * indexedHiddenStream emits nothing until both this flow and indexedCollect have emitted at
     * least once. After that, each new value from either flow runs KidStatusCombiner on
     * defaultDispatcher through flowOn.
     */
    val hiddenCollect: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * 2つのイベントフローを結合し、ディスパッチャ上で流すフロー。
     */
    val indexedHiddenStream: Flow<Any?> = indexedCollect
        .combine(hiddenCollect, KidStatusCombiner(3, null, 1))
        .flowOn(defaultDispatcher)


    /**
     * 家族名を保持するフロー。
     */
    val messageState: MutableStateFlow<String> = MutableStateFlow("")

    // The names the submission screens use: the use cases in constructor order, the selected kid
    // (indexedStream), the kids (indexedList), the family name (messageState), and the request flows.
    val dispatcher: CoroutineDispatcher get() = defaultDispatcher
    /**
     * Each getter returns the same instance as its field. A write through an alias such as
     * selectedKidState is therefore seen on indexedStream, and the other way round.
     */
    val kidUseCase: GetKidUseCase get() = kidWithKidIconAndSchoolListUseCase
    /**
     * This is typed as RepositoryCall but returns indexedRegistry, so it compiles only because
     * that use case is a RepositoryCall; requestListUseCase does the same with ObserveStoredLong.
     */
    val schoolKidUseCase: RepositoryCall get() = indexedRegistry
    val schoolKidRequestUseCase: KidDataRequestUseCase get() = kidDataRequestUseCase
    val requestListUseCase: ObserveStoredLong get() = getLoggedInUserIdUseCase
    val kidMemoryReadUseCase: KidMemoryDataRequestOrUpdateRecord get() = attendanceUseCase
    val selectedKidState: MutableStateFlow<KidWithKidIconAndSchool?> get() = indexedStream
    val childrenListOfCurrentParent: MutableStateFlow<List<KidWithKidIconAndSchool>> get() = indexedList
    val familyName: MutableStateFlow<String> get() = messageState
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // The last list is replayed: the request list screen fetches it before its collector starts.
    val publishRequests: MutableSharedFlow<List<KidMemoryDataRequestFromSchool>> = MutableSharedFlow(replay = 1)
    // The kid's data updates (the per-kid fetch), replayed like the requests.
    val emitRequests: MutableSharedFlow<List<com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate>> = MutableSharedFlow(replay = 1)
    /**
     * Unlike the two replayed flows above, this flow and errors keep no value, so a list emitted
     * while no screen collects is dropped.
     */
    val submitRequests: MutableSharedFlow<List<KidMemoryDataRequestFromSchool>> = MutableSharedFlow()
    val errors: MutableSharedFlow<List<AppError>> = MutableSharedFlow()

    /** Each kid with whether a request of its school still waits for its data. */
    val kidRequests: MutableStateFlow<List<Pair<KidWithKidIconAndSchool, Boolean>>> = MutableStateFlow(emptyList())

    /**
     * Each call launches a separate coroutine, so two quick calls handle their lists concurrently
     * on defaultDispatcher. The returned Job lets a caller wait for that handling or cancel it.
     */
    fun handleError(errorList: List<Any>): Job =
        viewModelScope.launch(defaultDispatcher) {
            HandleErrorCollector(this@KidDataRequestSharedViewModel, errorList).collect(this)
        }

    // The names some loaders use for the error handler and the dispatcher.
    fun handleFailure(errorList: List<Any>): Job = handleError(errorList)
    /**
     * This is the same dispatcher as dispatcher, not a separate one.
     */
    val ioDispatcher: CoroutineDispatcher get() = defaultDispatcher

    /**
     * Callers holding a list of unknown element type cast it to List<Any>. Element types are
     * erased at runtime, so the cast does not throw, and the list reaches the instance handleError
     * unchanged.
     */
    companion object {
        // The form the dispatching callbacks use.
        @Suppress("UNCHECKED_CAST")
        fun handleError(viewModel: KidDataRequestSharedViewModel, errorList: List<*>): Job = viewModel.handleError(errorList as List<Any>)
    }
}
