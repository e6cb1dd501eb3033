/*
 * Holds the state of the kid data update details screen. This covers a UI state flow that starts
 * at Default and moves to Loading, Success or Error, the loaded update, an error event, and jobs
 * for the request and profile loads. Many public members are aliases that return the same
 * instances under the names other collectors use, so a write through any name reaches one flow.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.KidDataRequestUseCase
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.kidfamilyprofile.KidFamilyProfileUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 子どもデータ更新詳細画面を担う ViewModel。
 *
 * @property kidDataRequestUseCase データ更新関連のユースケース。
 * @property kidFamilyProfileUseCase 子ども家族情報に関するユースケース。
 */
class KidDataUpdateDetailsSharedViewModel(
    private val defaultDispatcher: CoroutineDispatcher,
    private val kidDataRequestUseCase: KidDataRequestUseCase,
    private val kidFamilyProfileUseCase: KidFamilyProfileUseCase
) : BaseViewModel() {

    /**
     * Read and replaced through job; it is null before any job is assigned.
     */
    private var requestJob: Job? = null

    private var profileJob: Job? = null

    /**
     * 画面の状態を保持するフロー。
     */
    private val sharedHolder: MutableStateFlow<KidDataUpdateDetailsUiState> =
        MutableStateFlow(KidDataUpdateDetailsUiState.Default)


    private val indexedBroadcast: MutableStateFlow<Any?> = MutableStateFlow(null)

    // The names the submission screens use for the members above; update holds the loaded update.
    val dispatcher: CoroutineDispatcher get() = defaultDispatcher
    val updateUseCase: KidDataRequestUseCase get() = kidDataRequestUseCase
    val profileUseCase: KidFamilyProfileUseCase get() = kidFamilyProfileUseCase
    /**
     * The setter only stores the reference, so assigning a new Job does not cancel the one held
     * before.
     */
    var job: Job?
        get() = requestJob
        set(value) { requestJob = value }
    val uiState: MutableStateFlow<KidDataUpdateDetailsUiState> get() = sharedHolder
    // The error event a load without all its ids clears (AdmissionRecordUiCollector, kind 0).
    val errorEvent: MutableStateFlow<Any?> get() = indexedBroadcast
    /**
     * Null until an update is loaded; updateState and the four getters below all return this same
     * flow.
     */
    val update: MutableStateFlow<KidMemoryDataUpdate?> = MutableStateFlow(null)
    val resultState get() = uiState
    val updateState get() = update

    /** A confirmed update gets its profile reloaded (FetchKidFamilyProfileUpdateContinuation). */
    suspend fun launchApprovedKid(kidId: Long, schoolId: Long, update: KidMemoryDataUpdate) =
        fetchKidFamilyProfileUpdate(kidId, schoolId, update)
    /**
     * All four getters return update itself, so a value set through one is seen through every
     * other.
     */
    val kidDataUpdate get() = update
    val kidDataUpdateDetails get() = update
    val kidMemoryDataUpdate get() = update
    val selectedUpdate get() = update

    /**
     * Replaces any current state, Loading included, with Error. Error is a data class, so setting
     * it again with an equal list, for example a second empty list, compares equal and the flow
     * does not emit again.
     */
    fun handleError(errors: List<AppError>) {
        uiState.value = KidDataUpdateDetailsUiState.KidDataUpdateDetailsUiStateResult.Error(errors)
    }


    /**
     * データ更新詳細画面の状態を定義。
     *
     * @property Default 初期状態。
     * @property KidDataUpdateDetailsUiStateResult 結果状態。
     */
    sealed class KidDataUpdateDetailsUiState {

        /**
         * 初期状態。
         */
        object Default : KidDataUpdateDetailsUiState()

        /**
         * 処理結果を表す状態。
         *
         * @property Loading ロード中。
         * @property Success 成功。
         * @property Error エラー情報を保持。
         */
        sealed class KidDataUpdateDetailsUiStateResult : KidDataUpdateDetailsUiState() {
            /**
             * These are singletons, so setting Loading while the state is already Loading emits
             * nothing new.
             */
            object Loading : KidDataUpdateDetailsUiStateResult()
            object Success : KidDataUpdateDetailsUiStateResult()
            data class Error(val errorList: List<*>) : KidDataUpdateDetailsUiStateResult()
        }
    }
}
