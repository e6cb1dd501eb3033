package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.CombookReadUseCase
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.combook.ChangeHomeCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.GetSchoolUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.ClassroomUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.GetMealAtSchoolUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoFetchUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoSyncUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.PhotoFetchUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombookFetchUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolPhotoSyncUseCase
import com.sytaria.hiyoko.shared.domain.kid.AddKidToClassroomUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.LocalDateTime

/**
 * Screen state for the school communication book. Record lists start empty and are filled by the
 * loaders that loadKidData launches.
 */
@HiltViewModel
internal class SchoolCombookViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    internal val schoolCombookUseCase: ChangeHomeCombookUseCase,
    private val teacherUseCase: GetSchoolUseCase,
    private val photoAtSchoolWithFilesUseCase: SchoolCombookFetchUseCase,
    private val temperatureBySchoolCombookIdUseCase: ClassroomUseCase,
    private val toiletBySchoolCombookIdUseCase: GetMealAtSchoolUseCase,
    private val sleepBySchoolCombookIdUseCase: SchoolCombookUseCase,
    private val milkBySchoolCombookIdUseCase: MealPhotoFetchUseCase,
    private val mealBySchoolCombookIdUseCase: PhotoFetchUseCase,
    private val mealPhotoWithFilesUseCase: MealPhotoSyncUseCase,
    private val classroomMealPhotoUseCase: SchoolPhotoSyncUseCase,
    private val kidWithClassroomsUseCase: AddKidToClassroomUseCase,
    private val getLoggedInUserIdUseCase: ObserveStoredLong,
    private val settings: CombookReadUseCase
) : BaseViewModel() {
    /**
     * Starts true, so the screen shows as loading until something sets it false.
     */
    internal val isLoading = MutableStateFlow(true)
    internal val refreshEvents = MutableSharedFlow<Unit>()
    internal val selectedDate = MutableStateFlow(LocalDateTime.now())
    /**
     * Calling with no argument keeps the current date but still emits a refresh event, so this
     * also works as a plain reload.
     */
    internal fun setSelectedDate(newDate: LocalDateTime = selectedDate.value) {
        selectedDate.value = newDate
        // emit on a sharedFlow with no replay suspends until subscribers take it, so it runs in
        // its own coroutine and the caller never waits.
        viewModelScope.launch(ioDispatcher) {
            refreshEvents.emit(Unit)
        }
    }

    /**
     * replay = 1 hands the latest date to a collector that subscribes after it was emitted.
     */
    internal val dateChanges = MutableSharedFlow<LocalDateTime>(replay = 1)

    internal val selectedItem: MutableStateFlow<Presence?> = MutableStateFlow(null)
    internal val toiletRecords: MutableStateFlow<List<Toilet>> = MutableStateFlow(emptyList())
    internal fun updateClassrooms(list: List<IClassRoom>) {
        viewModelScope.launch {
        }
    }
    internal val temperatureRecords: MutableStateFlow<List<BodyTemperature>> =
        MutableStateFlow(emptyList())
    internal val mealRecords: MutableStateFlow<List<Meal>> = MutableStateFlow(emptyList())
    internal val sleepRecords: MutableStateFlow<List<Sleep>> = MutableStateFlow(emptyList())
    internal val milkRecords: MutableStateFlow<List<Milk>> = MutableStateFlow(emptyList())

    private val selectedMeal: MutableStateFlow<Meal?> = MutableStateFlow(null)
    private val selectedPhoto: MutableStateFlow<RecordPhoto?> = MutableStateFlow(null)

    private val selectedKid = MutableStateFlow<IKid?>(null)
    /**
     * RENDEZVOUS has no buffer: send suspends until a receiver takes the command.
     */
    internal val pendingCommands = Channel<Command>(Channel.RENDEZVOUS)

    /**
     * Recomputed whenever the selected meal, photo or kid changes.
     */
    internal val mealMemoAndPhotos = combine(
        selectedMeal,
        selectedPhoto,
        selectedKid
    ) { meal, photo, kid ->
        MealMemoAndPhotos(
            meal,
            photo
        )
    }
        .flowOn(ioDispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            MealMemoAndPhotos(null, null)
        )

    /**
     * Each loader runs in its own coroutine, so they run in parallel and a slow or failing one
     * does not hold back the others. All of them are cancelled with viewModelScope.
     */
    internal fun loadKidData(kidId: Long) {
        viewModelScope.launch(ioDispatcher) {
            loadRecord(kidId)
        }
        viewModelScope.launch(ioDispatcher) {
            loadCombook(kidId)
        }
        viewModelScope.launch(ioDispatcher) {
            loadToiletRecord(kidId)
        }
        viewModelScope.launch(ioDispatcher) {
            loadSleepRecord(kidId)
        }
        viewModelScope.launch(ioDispatcher) {
            loadMilkRecord(kidId)
        }
        viewModelScope.launch(ioDispatcher) {
            loadMealRecord(kidId)
        }
        viewModelScope.launch(ioDispatcher) {
            loadMealPhoto(kidId)
        }
        viewModelScope.launch(ioDispatcher) {
            loadClassroomMealPhoto(kidId)
        }
    }

}
