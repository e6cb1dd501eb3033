package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.agreement.PreferenceTimestamps
import com.sytaria.hiyoko.shared.domain.attendance.TimelineEventRecorder
import com.sytaria.hiyoko.shared.domain.classroom.Classroom
import com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.KidsHealthExamination
import com.sytaria.hiyoko.shared.domain.healthcare.usecases.ExaminationRequest
import com.sytaria.hiyoko.shared.domain.healthcare.usecases.HealthcareUseCase
import com.sytaria.hiyoko.shared.domain.kid.AddKidToClassroomUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidPresenceRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.school.School
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The kid is matched by kidId together with schoolId, and classrooms and examinations are scoped
 * to that school.
 */
class GrowthRecordDetailsViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val healthcareUseCase: HealthcareUseCase,
    private val examinationUseCase: HealthcareUseCase,
    private val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    private val kidWithClassroomsUseCase: AddKidToClassroomUseCase,
    private val agreementUseCase: PreferenceTimestamps,
    private val agreementStatusUseCase: PreferenceTimestamps,
    private val attendanceUseCase: TimelineEventRecorder,
  private val kidId: Long,
    private val schoolId: Long,
    private val familyId: Long
) : BaseViewModel() {

    private var initJob: Job? = null
    private var detailsJob: Job? = null
    private var examinationJob: Job? = null

    val uiState = MutableStateFlow<GrowthRecordDetailsUiState>(GrowthRecordDetailsUiState.Default)

    private val classrooms = MutableStateFlow<List<Classroom>>(emptyList())
    val classroomsFlow = classrooms

    private val kidRecords = MutableStateFlow<List<KidWithKidIconAndSchool>>(emptyList())
    val kidRecordsFlow = kidRecords

    private val selectedKidRecord = MutableStateFlow<KidWithKidIconAndSchool?>(null)
    private val sharedEvent = MutableSharedFlow<Any>(replay = 1)
    private val selectedClassroomId = MutableStateFlow<Int?>(null)
    private val eventChannel = Channel<Any>(Channel.RENDEZVOUS)
    val eventFlow = eventChannel.receiveAsFlow()

    private val selectedKidState = MutableStateFlow<KidWithKidIconAndSchool?>(null)
    private val selectedSchoolState = MutableStateFlow<School?>(null)
    private val selectedExamState = MutableStateFlow<KidsHealthExamination?>(null)

    init {
        // The init block runs once per instance, so initJob is still null here and the cancel has
        // no effect.
        initJob?.cancel()
        initJob = viewModelScope.launch(dispatcher) {
            kidWithKidIconAndSchoolListUseCase.execute(Unit).fold(::handleError) { result ->
                selectedKidRecord.value =
                    result.find { it.kidId == kidId && it.school?.id == schoolId } ?: return@fold result
                kidWithClassroomsUseCase.execute(
                    KidPresenceRequest(familyId, kidId, false)
                ).fold({ postError(it) }) { kidWithClassrooms ->
                    // 対象の保育園のクラスを年度の新しい順に並べる
                    val schoolClassrooms = kidWithClassrooms.classrooms
                        .filter { it.classSchoolId == schoolId }
                        .sortedByDescending { it.year }
                    // An empty list is still published, so observers see that the school has no
                    // classrooms.
                    classrooms.value = schoolClassrooms
                    // The selection holds the newest year rather than a classroom id, because the
                    // list is sorted by year in descending order.
                    if (schoolClassrooms.isNotEmpty()) selectedClassroomId.value = schoolClassrooms.first().year
                    // This nested launch has no dispatcher argument, unlike the outer one, so the
                    // collector runs on the scope's default context.
                    viewModelScope.launch {
                        selectedClassroomId.collectLatest {
                            // Null means nothing is selected yet, so no details load starts.
                            if (it == null) return@collectLatest
                            // collectLatest drops the previous block when a new year arrives, and
                            // loadGrowthRecordsDetails also cancels its own earlier job.
                            loadGrowthRecordsDetails()
                        }
                    }
                }
                result
            }
        }
    }

    companion object {
    }

    // エラーをセットする
    private fun postError(errors: List<Any>) {
        uiState.value = GrowthRecordDetailsUiState.GrowthRecordDetailsResult.Error(errors)
    }

    /**
     * 受診記録を読み込む
     */
    fun loadExamination(examinationId: Int) {
        // Loading is set before the request is made, so a call that replaces an earlier one still
        // shows Loading first.
        uiState.value = GrowthRecordDetailsUiState.GrowthRecordDetailsResult.Loading
        // Only the latest examination request may finish; an earlier one still in flight is
        // cancelled here.
        examinationJob?.cancel()
        examinationJob = viewModelScope.launch(dispatcher) {
            examinationUseCase.executeWithDispatcher(
                ExaminationRequest(
                examinationId,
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
            // Success is only reported once a kid record matched; otherwise uiState keeps its
            // current value.
            if (selectedKidRecord.value != null) {
                uiState.value = GrowthRecordDetailsUiState.GrowthRecordDetailsResult.Success
            }
        }
    }

    /**
     * 健康診断の取得に成功した時
     * @param examination 健康診断データ
     */
    private fun kidsHealthExaminationSuccess(examination: KidsHealthExamination) {
        selectedExamState.value = examination
        // The examination is stored before Success is emitted, so observers reacting to Success
        // can read it.
        uiState.value = GrowthRecordDetailsUiState.GrowthRecordDetailsResult.Success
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
