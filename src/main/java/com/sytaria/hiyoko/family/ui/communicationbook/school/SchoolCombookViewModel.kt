/*
 * Keeps a school communication book screen's state in flows: the selected date, a loading flag,
 * per-category record lists, the selected meal, meal photos, kid and teacher. loadKidData launches
 * eight independent loaders for a kid. Each Unit on refreshEvents, which setSelectedDate sends,
 * reloads the book for selectedDate through SubmitSchoolCombookCoroutine. The handle methods map
 * loaded domain results to UI types and write them into the flows. handleError ends loading and
 * sends the error list on refreshEvents, where the refresh collector ignores it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.shared.domain.CombookReadUseCase
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.combook.ChangeHomeCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.GetSchoolUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.ClassroomUseCase
import com.sytaria.hiyoko.shared.domain.combook.school.GetToiletAtSchoolUseCase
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.OffsetDateTime
import com.sytaria.hiyoko.family.ui.mapper.combook.CombookPhotoMapper.toCombookPhoto
import com.sytaria.hiyoko.family.ui.vo.combook.AmountEaten
import com.sytaria.hiyoko.family.ui.vo.combook.CombookPhoto
import com.sytaria.hiyoko.family.ui.vo.combook.CombookPhotoFile
import com.sytaria.hiyoko.family.ui.vo.combook.MealAtSchool
import com.sytaria.hiyoko.family.ui.vo.combook.SchoolCombook
import com.sytaria.hiyoko.family.ui.vo.combook.UploadStatus
import com.sytaria.hiyoko.family.ui.mapper.combook.PhotoTypeMapper
import com.sytaria.hiyoko.shared.domain.combook.Teacher
import com.sytaria.hiyoko.shared.domain.combook.school.ClassroomMealPhotoWithFiles
import com.sytaria.hiyoko.shared.domain.combook.school.MealPhotoWithFiles
import com.sytaria.hiyoko.shared.domain.combook.school.MilkAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.PhotoAtSchoolWithFiles
import com.sytaria.hiyoko.shared.domain.combook.school.SleepAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.TemperatureAtSchool
import com.sytaria.hiyoko.shared.domain.combook.school.ToiletAtSchool
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.combook.school.MealAtSchool as MealAtSchoolRecord
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombook as SchoolCombookRecord

@HiltViewModel
class SchoolCombookViewModel @Inject constructor(
    internal val ioDispatcher: CoroutineDispatcher,
    internal val schoolCombookUseCase: ChangeHomeCombookUseCase,
    internal val teacherUseCase: GetSchoolUseCase,
    internal val photoAtSchoolWithFilesUseCase: SchoolCombookFetchUseCase,
    internal val temperatureBySchoolCombookIdUseCase: ClassroomUseCase,
    internal val toiletBySchoolCombookIdUseCase: GetToiletAtSchoolUseCase,
    internal val sleepBySchoolCombookIdUseCase: SchoolCombookUseCase,
    internal val milkBySchoolCombookIdUseCase: MealPhotoFetchUseCase,
    internal val mealBySchoolCombookIdUseCase: PhotoFetchUseCase,
    internal val mealPhotoWithFilesUseCase: MealPhotoSyncUseCase,
    internal val classroomMealPhotoUseCase: SchoolPhotoSyncUseCase,
    internal val kidWithClassroomsUseCase: AddKidToClassroomUseCase,
    internal val getLoggedInUserIdUseCase: ObserveStoredLong,
    internal val settings: CombookReadUseCase
) : BaseViewModel() {
    /**
     * Starts true; handleError and handleSchoolCombook are what set it to false.
     */
    internal val isLoading = MutableStateFlow(true)
    /**
     * Carries both Unit refresh requests and List<AppError> batches. With no replay or buffer, an
     * emit made while nothing collects is dropped; otherwise it suspends until the collectors take
     * it.
     */
    internal val refreshEvents = MutableSharedFlow<Any?>()
    internal val selectedDate = MutableStateFlow(LocalDateTime.now())
    /**
     * With no argument it keeps the date and only asks for a reload. The emit is launched on
     * ioDispatcher, so this returns at once even though emit may suspend.
     */
    internal fun setSelectedDate(newDate: LocalDateTime = selectedDate.value) {
        selectedDate.value = newDate
        viewModelScope.launch(ioDispatcher) {
            refreshEvents.emit(Unit)
        }
    }

    internal val dateChanges = MutableSharedFlow<SchoolCombook?>(replay = 1)

    internal val selectedItem: MutableStateFlow<com.sytaria.hiyoko.family.ui.vo.combook.Teacher?> = MutableStateFlow(null)
    /**
     * Written only by handlePhoto, which replaces the whole list on each call.
     */
    internal val toiletRecords: MutableStateFlow<List<CombookPhoto>> = MutableStateFlow(emptyList())
    internal fun updateClassrooms(list: List<AppError>) {
        viewModelScope.launch {
        }
    }
    /**
     * These four lists start empty and are replaced whole by handleTemperature, handleToilet,
     * handleSleep and handleMilk; handleToilet is the one that writes mealRecords.
     */
    internal val temperatureRecords: MutableStateFlow<List<TemperatureAtSchool>> =
        MutableStateFlow(emptyList())
    internal val mealRecords: MutableStateFlow<List<ToiletAtSchool>> = MutableStateFlow(emptyList())
    internal val sleepRecords: MutableStateFlow<List<SleepAtSchool>> = MutableStateFlow(emptyList())
    internal val milkRecords: MutableStateFlow<List<MilkAtSchool>> = MutableStateFlow(emptyList())

    val selectedMeal: MutableStateFlow<MealAtSchool?> = MutableStateFlow(null)
    /**
     * Null until a photo handler runs; handleMealPhoto and handleClassroomMealPhoto each rebuild
     * it but keep the other's entries.
     */
    val selectedPhoto: MutableStateFlow<List<CombookPhoto>?> = MutableStateFlow(null)

    val selectedKid = MutableStateFlow<KidWithKidIconAndSchool?>(null)
    internal val pendingCommands = Channel<Unit>(Channel.RENDEZVOUS)

    /**
     * Recomputes on any change of meal, photos or kid. The kid is dropped, so a kid change only
     * rebuilds the same pair. stateIn keeps the upstream alive for FLOW_SUBSCRIPTION_TIMEOUT after
     * the last subscriber leaves and starts from an empty pair.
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
            SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            MealMemoAndPhotos(null, null)
        )

    /**
     * Each loader gets its own coroutine, so none waits on another and results arrive in any
     * order; the two meal photo handlers merge so that either order ends the same.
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


    /** The date on show; the date buttons step it. */
    internal val date get() = selectedDate

    init {
        // A refresh event (Unit) loads the school's book of the selected date. The load emits into refreshEvents
        // itself (MapAndEmitSchoolCombookCoroutine), so it runs apart from the collection, which goes on taking events.
        viewModelScope.launch(ioDispatcher) {
            // collectLatest cancels a load still running when the next Unit comes, so only the
            // newest request completes. selectedDate is read as each load starts, not when the
            // event was sent, and error lists never pass the filter.
            refreshEvents.filter { it == Unit }.collectLatest { SubmitSchoolCombookCoroutine(this@SchoolCombookViewModel, true, selectedDate.value)() }
        }
    }

    /**
     * The two-argument call resolves to another loadRecord, not to this one-argument member, so it
     * does not recurse.
     */
    internal suspend fun loadRecord(id: Long) = loadRecord(this, id)
    internal suspend fun loadCombook(id: Long) = LoadCombookCoroutine(this, id)()
    internal suspend fun loadToiletRecord(id: Long) = ToiletRecordLoader(this, id).load()
    internal suspend fun loadSleepRecord(id: Long) = SleepRecordLoader(this, id).load()
    internal suspend fun loadMilkRecord(id: Long) = MilkRecordLoader(this, id).load()
    internal suspend fun loadMealRecord(id: Long) = MealRecordLoader(this, id).load()
    internal suspend fun loadMealPhoto(id: Long) = MealPhotoLoader(this, id).load()
    internal suspend fun loadClassroomMealPhoto(id: Long) = ClassroomMealPhotoLoader(this, id).load()
    internal suspend fun loadTeacher(teacherId: Long) = LoadTeacherCoroutine(this, teacherId)()
    /**
     * Arguments are passed as schoolId, combookKidId, schoolCombookId, which is not this method's
     * parameter order; keep both sides in step.
     */
    internal suspend fun loadOrganizationsWrapper(schoolCombookId: Long, schoolId: Long, combookKidId: Long) =
        LoadOrganizationsLambda(this, schoolId, combookKidId, schoolCombookId)()

    /**
     * The emit is launched on viewModelScope, so loading ends at once while the errors reach
     * collectors afterwards; the init collector filters them out.
     */
    internal fun handleError(errors: List<AppError>) {
        isLoading.value = false
        viewModelScope.launch { refreshEvents.emit(errors) }
    }

    /** A day whose book isn't had (none written, the server's HogorenNotFound, or a failed load) shows none, not the day before's. */
    internal suspend fun handleSchoolCombookError(errors: List<AppError>) {
        // The clear completes before handleError runs, so the old book is gone before loading ends
        // and the errors go out.
        ClearSchoolCombookCoroutine(this)()
        handleError(errors)
    }

    /**
     * A null record clears the book as an error would, but sends no error.
     */
    internal suspend fun handleSchoolCombook(combook: SchoolCombookRecord?) {
        isLoading.value = false
        if (combook != null) MapAndEmitSchoolCombookCoroutine(this, combook)() else ClearSchoolCombookCoroutine(this)()
    }

    internal fun handleTeacher(teacher: Teacher?) {
        // A null teacher clears selectedItem. Absent timestamps stay null, and a present one is
        // parsed by OffsetDateTime.parse, which throws DateTimeParseException on text not in ISO
        // offset form.
        selectedItem.value = teacher?.run {
            com.sytaria.hiyoko.family.ui.vo.combook.Teacher(teacherId, teacherSchoolId, lastName, lastNameKana, firstName,
                firstNameKana, disable, createdAt?.let(OffsetDateTime::parse), accountClosedAt?.let(OffsetDateTime::parse))
        }
    }

    internal fun handlePhoto(photos: List<PhotoAtSchoolWithFiles>) {
        toiletRecords.value = photos.map { it.toCombookPhoto() }
    }

    internal fun handleTemperature(list: Any?) {
        // Null or a non-list gives an empty list, and elements of other types are dropped, e.g.
        // [t1, "x", null] becomes [t1]; the three handlers below do the same for their own types.
        temperatureRecords.value = (list as? List<*>).orEmpty().filterIsInstance<TemperatureAtSchool>()
    }

    internal fun handleToilet(list: Any?) {
        mealRecords.value = (list as? List<*>).orEmpty().filterIsInstance<ToiletAtSchool>()
    }

    internal fun handleSleep(list: Any?) {
        sleepRecords.value = (list as? List<*>).orEmpty().filterIsInstance<SleepAtSchool>()
    }

    internal fun handleMilk(list: Any?) {
        milkRecords.value = (list as? List<*>).orEmpty().filterIsInstance<MilkAtSchool>()
    }

    internal fun handleMeal(result: Any?) {
        // Takes either a list, using only its first element, or a single record; an empty list
        // gives null. A list's first element is cast hard, so one of another type throws
        // ClassCastException. Each food field goes through eaten, and memo is copied as is.
        selectedMeal.value = ((result as? List<*>)?.firstOrNull() ?: result as? MealAtSchoolRecord)?.let { it as MealAtSchoolRecord }?.run {
            MealAtSchool(eaten(morningSnack), eaten(lunchMain), eaten(lunchVegetable), eaten(lunchSideDish), eaten(lunchSoup),
                eaten(lunchFruit), eaten(lunchSnack), eaten(afternoonSnack), eaten(eveningSnack), memo)
        }
    }

    /**
     * Matches value.toString() against the constant names; null or no match gives null instead of
     * the exception valueOf would throw.
     */
    private fun eaten(value: Any?): AmountEaten? = value?.let { v -> AmountEaten.values().firstOrNull { it.name == v.toString() } }

    internal fun handleMealPhoto(list: List<MealPhotoWithFiles>) {
        // Replaces the earlier kid photos and keeps the classroom ones, which
        // handleClassroomMealPhoto marks with -1L, after them: old [k1, c1] with new [k2] gives
        // [k2, c1]. UploadStatus.valueOf throws IllegalArgumentException if a domain status name
        // has no UI constant.
        selectedPhoto.value = list.map { p ->
            CombookPhoto(p.mealPhotoAtSchool.mealPhotoId, p.mealPhotoAtSchool.mealPhotoSchoolCombookId, null,
                UploadStatus.valueOf(p.mealPhotoAtSchool.uploadStatus.name), null,
                p.mealPhotoFileList.map { CombookPhotoFile(it.downloadUrl, PhotoTypeMapper.toPhotoType(it.photoType)) })
        } + selectedPhoto.value.orEmpty().filter { it.photoSchoolCombookId == -1L }
    }

    internal fun handleClassroomMealPhoto(list: List<ClassroomMealPhotoWithFiles>) {
        // Mirror of handleMealPhoto: kid entries stay first, and the classroom ones are replaced
        // and stamped -1L, so old [k1, c1] with new [c2] gives [k1, c2].
        selectedPhoto.value = selectedPhoto.value.orEmpty().filter { it.photoSchoolCombookId != -1L } + list.map { p ->
            CombookPhoto(p.mealPhoto.mealPhotoId, -1L, null, UploadStatus.valueOf(p.mealPhoto.uploadStatus.name), null,
                p.mealPhotoFileList.map { CombookPhotoFile(it.downloadUrl, PhotoTypeMapper.toPhotoType(it.photoType)) })
        }
    }
}
