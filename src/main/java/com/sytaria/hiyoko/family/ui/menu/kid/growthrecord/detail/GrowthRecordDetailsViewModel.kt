/*
 * Drives the growth record details screen for one kid at one school: at creation it finds the kid
 * in the family's kid list, loads that kid's classrooms at the school sorted newest year first,
 * and selects the newest year. Each selected year that is not null triggers
 * loadGrowthRecordsDetails, while loadExamination fetches examinations, stores them in
 * kidHealthExamination and then rebuilds the list for the examination type in selectedExamState.
 * uiState moves from Default to Loading and then to Success or Error, and the screen reads it
 * through errorStream and loadingStream. Each loader keeps its Job and cancels the previous one
 * before starting again.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.agreement.PreferenceTimestamps
import com.sytaria.hiyoko.shared.domain.attendance.HealthExaminationDeletion
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.KidsHealthExamination
import com.sytaria.hiyoko.family.ui.vo.healthexamination.BodyMeasurementItem
import com.sytaria.hiyoko.family.ui.vo.healthexamination.CommonHealthExamination
import com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationType
import com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationTypeDropdownData
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.HealthExaminationSettings
import com.sytaria.hiyoko.shared.domain.healthcare.usecases.AttendanceParams
import com.sytaria.hiyoko.shared.domain.healthcare.usecases.HealthcareUseCase
import com.sytaria.hiyoko.shared.domain.kid.AddKidToClassroomUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidPresenceRequest
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithClassrooms
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class GrowthRecordDetailsViewModel internal constructor(
    private val dispatcher: CoroutineDispatcher,
    val healthcareUseCase: HealthcareUseCase,
    private val examinationUseCase: HealthcareUseCase,
    val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    private val kidWithClassroomsUseCase: AddKidToClassroomUseCase,
    internal val agreementUseCase: PreferenceTimestamps,
    internal val agreementStatusUseCase: PreferenceTimestamps,
    internal val attendanceUseCase: HealthExaminationDeletion,
  val kidId: Long,
    val schoolId: Long,
    val familyId: Long
) : BaseViewModel() {

    /**
     * Handles of the running loads; each loader cancels its own previous Job before launching a
     * new one.
     */
    private var initJob: Job? = null
    private var detailsJob: Job? = null
    private var examinationJob: Job? = null

    val uiState = MutableStateFlow<GrowthRecordDetailsUiState>(GrowthRecordDetailsUiState.Default)

    private val classrooms = MutableStateFlow<List<Classroom>>(emptyList())
    val classroomsFlow = classrooms

    val kidRecords = MutableStateFlow<List<HealthExaminationTypeDropdownData>>(emptyList())
    val kidRecordsFlow = kidRecords

    val selectedKidRecord = MutableStateFlow<KidWithKidIconAndSchool?>(null)
    /**
     * replay = 1 keeps the latest event for a collector that subscribes later.
     */
    private val sharedEvent = MutableSharedFlow<Any>(replay = 1)
    /**
     * Set in init to the year of a classroom, not an id, and passed as classroomId by
     * getKidHealthExamination.
     */
    val selectedClassroomId = MutableStateFlow<Int?>(null)
    /**
     * A rendezvous channel: a send suspends until a collector receives, and receiveAsFlow hands
     * each list to only one collector.
     */
    val eventChannel = Channel<List<CommonHealthExamination>>(Channel.RENDEZVOUS)
    val eventFlow = eventChannel.receiveAsFlow()
    // The body measurement rows of the selected year.
    val events = MutableStateFlow<List<BodyMeasurementItem>>(emptyList())
    // The examinations of the selected year, as last loaded.
    val kidHealthExamination = MutableStateFlow<KidsHealthExamination?>(null)
    internal val cacheTimestampUpdater = CacheTimestampUpdater(this)

    private val selectedKidState = MutableStateFlow<KidWithKidIconAndSchool?>(null)
    val selectedSchoolState = MutableStateFlow<HealthExaminationSettings?>(null)
    val selectedExamState = MutableStateFlow<HealthExaminationTypeDropdownData?>(null)

    // An error, the selected examination type with the selected year, and loading, as the screen reads them.
    val errorStream = uiState.map { it is GrowthRecordDetailsUiState.GrowthRecordDetailsResult.Error }
    val repeatStream = combine(selectedExamState, selectedClassroomId) { data, year -> data to year }
    val loadingStream = uiState.map { it is GrowthRecordDetailsUiState.GrowthRecordDetailsResult.Loading }
    // One-shot triggers that the screen resets once handled.
    val haveFirstFlow = MutableStateFlow(true)
    val repeatUpload = MutableStateFlow<Boolean?>(null)
    val usingStream = MutableStateFlow(false)
    val bodyMeasurements: Flow<List<BodyMeasurementItem>?> = events

    /**
     * Does nothing until a classroom year is selected.
     */
    fun getKidHealthExamination() {
        selectedClassroomId.value?.let(::loadExamination)
    }

    fun getCustomExaminationResult() = refreshExamination()

    init {
        initJob?.cancel()
        initJob = viewModelScope.launch(dispatcher) {
            // If no kid in the result has both kidId and this schoolId, return@fold ends the work,
            // so selectedKidRecord stays null, classrooms stay empty and no records load.
            kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(KidRequest(false, familyId)).fold(::handleError) { result ->
                @Suppress("UNCHECKED_CAST")
                selectedKidRecord.value =
                    (result as List<KidWithKidIconAndSchool>).find { it.kidId == kidId && it.school?.schoolId == schoolId } ?: return@fold
                kidWithClassroomsUseCase.executeWithDispatcher(
                    KidPresenceRequest(familyId, kidId, false)
                ).fold({ postError(it) }) { kidWithClassrooms ->
                    // 対象の保育園のクラスを年度の新しい順に並べる
                    val schoolClassrooms = (kidWithClassrooms as KidWithClassrooms).classrooms
                        .filter { it.classSchoolId == schoolId }
                        .sortedByDescending { it.year }
                    classrooms.value = schoolClassrooms
                    // With no classroom at this school the selection stays null, and the collector
                    // below never triggers a load.
                    if (schoolClassrooms.isNotEmpty()) selectedClassroomId.value = schoolClassrooms.first().year
                    // Starts only after the first selection is set; a StateFlow hands its current
                    // value to a new collector, so the first load runs at once, and collectLatest
                    // cancels an unfinished load when the year changes.
                    viewModelScope.launch {
                        selectedClassroomId.collectLatest {
                            if (it == null) return@collectLatest
                            loadGrowthRecordsDetails()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Only kidId, schoolId and familyId from the fragment's navArgs reach the factory.
         */
        fun provideFactory(
            factory: GrowthRecordDetailsViewModelFactory.Factory,
            fragment: GrowthRecordDetailsFragment,
        ) = GrowthRecordDetailsViewModelFactory(factory, fragment.navArgs.kidId, fragment.navArgs.schoolId, fragment.navArgs.familyId)
    }

    // エラーをセットする
    private fun postError(errors: List<Any>) {
        uiState.value = GrowthRecordDetailsUiState.GrowthRecordDetailsResult.Error(errors)
    }

    /**
     * 受診記録を読み込む
     */
    fun loadExamination(classroomId: Int) {
        // Loading is shown before the previous request is cancelled; the new result then sets
        // Success or Error.
        uiState.value = GrowthRecordDetailsUiState.GrowthRecordDetailsResult.Loading
        examinationJob?.cancel()
        // Runs on the injected dispatcher; the fold sends failures to handleError and the success
        // value to the untyped kidsHealthExaminationSuccess overload.
        examinationJob = viewModelScope.launch(dispatcher) {
            examinationUseCase.executeWithDispatcher(
                AttendanceParams(
                classroomId,
                    schoolId,
                kidId
            )
            ).fold(::handleError, ::kidsHealthExaminationSuccess)
        }
    }
    /**
     * 子どもの成長の記録の読み込み。
     */
    private fun loadGrowthRecordsDetails() {
        // キャンセル
        detailsJob?.cancel()

        detailsJob = viewModelScope.launch(dispatcher) {
            // Runs only once init has found the matching kid.
            if (selectedKidRecord.value != null) {
                loadGrowthRecords()
            }
        }
    }

    /**
     * 健康診断の取得に成功した時
     * @param examination 健康診断データ
     */
    /** The loaded examination, as the use case hands it over untyped. */
    private fun kidsHealthExaminationSuccess(examination: Any?) = kidsHealthExaminationSuccess(examination as KidsHealthExamination)

    private fun kidsHealthExaminationSuccess(examination: KidsHealthExamination) {
        // Stored before refreshExamination, which returns early while kidHealthExamination is
        // null.
        kidHealthExamination.value = examination
        refreshExamination()
        // Success is set once the rebuild is launched, not when it finishes, since
        // refreshExamination starts its own coroutine.
        uiState.value = GrowthRecordDetailsUiState.GrowthRecordDetailsResult.Success
    }

    /**
     * Use case failures go through postError, replacing uiState with an Error that carries the
     * list.
     */
    fun handleError(errors: List<AppError>) = postError(errors)

    // 選択中の検診種別で一覧を作り直す
    fun refreshExamination() {
        // Without loaded examinations or a selected examination type nothing is rebuilt.
        val examination = kidHealthExamination.value ?: return
        val dropdownData = selectedExamState.value ?: return
        viewModelScope.launch {
            // Body measurements are built as growth record items; any other type goes to
            // ExaminationListLoader with the examination and the selected type.
            if (dropdownData.type == HealthExaminationType.BODY_MEASUREMENTS) buildGrowthRecordItems(examination)
            else ExaminationListLoader(examination, dropdownData)
        }
    }

    internal suspend fun startDetailsLoad() = HealthExaminationSettingsLoader()

    fun healthExaminationSettingSuccess(settings: Any?) {
        // The untyped result is cast to HealthExaminationSettings, so any other type throws inside
        // the coroutine.
        viewModelScope.launch { ExaminationTypeBuilder(this@GrowthRecordDetailsViewModel, settings as HealthExaminationSettings).build() }
    }

    // ========== UIState
    sealed class GrowthRecordDetailsUiState {
        object Default : GrowthRecordDetailsUiState() // 初期状態
        sealed class GrowthRecordDetailsResult : GrowthRecordDetailsUiState() {
            object Loading : GrowthRecordDetailsResult() // ロード中
            data class Error(val errorList: List<Any>) : GrowthRecordDetailsResult() // エラー発生時
            object Success : GrowthRecordDetailsResult() // 読み込み成功
        }
    }
}
