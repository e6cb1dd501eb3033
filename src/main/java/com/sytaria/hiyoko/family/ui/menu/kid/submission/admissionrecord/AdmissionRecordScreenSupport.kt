package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.UiState
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidFamilyProfileSettingsSharedViewModel
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile
import com.sytaria.hiyoko.shared.util.ScreenTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.fetchKidDataUpdateDetails
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate

// The admission record screen is driven by the record and settings collectors (AdmissionRecordStateCollector,
// AdmissionRecordUiCollector); the older state inputs below stay idle.

object AdmissionRecordConst {
    const val ARGUMENT_KEY_SUBMISSION_KID_DATA_MESSAGE = "KEY_MESSAGE_KID_SUBMISSION_DATA_DRAFT"
}

data class AdmissionRecordSection<T>(val items: List<T>?)

data class AdmissionRecord(
    val parentSection: AdmissionRecordSection<AdmissionRecordParentListAdapter.Item>,
    val kidFamilyProfile: KidFamilyProfile?,
    val pickupperSection: AdmissionRecordSection<AdmissionRecordPickupperListAdapter.Item>?,
)

data class AdmissionRecordDetail(val admissionRecord: AdmissionRecord, val kidFamilyProfile: KidFamilyProfile?)

data class KidInfoUpdateResponse(val successMessage: Int)

data class KidFamilyProfileSettingsDetail(val kidInfoUpdateResponse: KidInfoUpdateResponse, val kidFamilyProfile: KidFamilyProfile?)

val AdmissionRecordViewModel.uiState: StateFlow<UiState<AdmissionRecordDetail>?> get() = MutableStateFlow(null)
val AdmissionRecordViewModel.pendingStatus: StateFlow<Boolean> get() = MutableStateFlow(false)
fun AdmissionRecordViewModel.setKidFamilyProfile(@Suppress("UNUSED_PARAMETER") profile: KidFamilyProfile?) = Unit
fun AdmissionRecordViewModel.getAdmissionRecordDetail(@Suppress("UNUSED_PARAMETER") kidId: Long, @Suppress("UNUSED_PARAMETER") requestKidId: Long) = Unit
fun AdmissionRecordViewModel.setKidMemoryDataUpdateId(@Suppress("UNUSED_PARAMETER") updateId: Long) = Unit
fun AdmissionRecordViewModel.submitAdmissionRecord() = Unit

val KidFamilyProfileSettingsSharedViewModel.uiState: StateFlow<UiState<KidFamilyProfileSettingsDetail>?> get() = MutableStateFlow(null)
val KidDataUpdateDetailsSharedViewModel.updateFlagNotifications: Flow<Unit> get() = emptyFlow()
val AccountViewModel.logoutUiState: StateFlow<UiState<Unit>?> get() = MutableStateFlow(null)

fun ScreenTracker.logScreenView(name: String) = logScreen(name)

/** Opens the remarks ("other info") of the kid's record. */
data class SubmissionOtherInfoAction(val kidId: Long) : NavDirections {
    override val actionId: Int = R.id.action_admissionRecordFragment_to_kidMemoryRemarksFragment
    override val arguments: Bundle get() = Bundle()
}

/** Opens the pick-up person form; a position of -1 adds a new one. */
@Suppress("UNUSED_PARAMETER")
fun AdmissionRecordDirectionsCompanion.actionToSubmissionPickupperInfo(
    sendButtonText: String,
    pickupperListPosition: Int,
    pickupperId: Long,
    kidId: Long,
): NavDirections = ActionToKidCopyPickupperInfo(pickupperListPosition.toLong())

// The record is loaded through the shared details view model (AdmissionRecordUiCollector, kind 0).
var KidDataUpdateDetailsSharedViewModel.fetchJob: Job?
    get() = job
    set(value) {
        job = value
    }
val KidDataUpdateDetailsSharedViewModel.ioDispatcher: CoroutineDispatcher get() = dispatcher
val KidDataUpdateDetailsSharedViewModel.kidDataUpdateRequestUseCase: KidDataUpdateDetailsSharedViewModel get() = this
val KidDataUpdateDetailsSharedViewModel.errorEvent: MutableStateFlow<Any?> get() = MutableStateFlow(null)

/** Loads the kid's record into [update] and gives it back. */
suspend fun KidDataUpdateDetailsSharedViewModel.getKidDataUpdateRequestById(kidId: Long, familyId: Long, requestId: Long): KidMemoryDataUpdate? {
    fetchKidDataUpdateDetails(kidId, familyId, requestId)
    return update.value
}

/** The loaded record is read from [update]; Success itself carries nothing. */
operator fun KidDataUpdateDetailsSharedViewModel.KidDataUpdateDetailsUiState.KidDataUpdateDetailsUiStateResult.Success.invoke(
    @Suppress("UNUSED_PARAMETER") record: KidMemoryDataUpdate?,
) = this

fun KidDataUpdateDetailsSharedViewModel.handleNetworkExceptionEvent(e: Exception) =
    handleError(listOf(AppError(NetworkErrors.classifyConnectionError(e))))

val com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers.Pickupers.emergencyPhoneNumber get() = emergencyPhoneNumber1
