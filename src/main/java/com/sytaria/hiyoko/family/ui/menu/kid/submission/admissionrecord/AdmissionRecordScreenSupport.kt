package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel
import com.sytaria.hiyoko.shared.util.ScreenTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.fetchKidDataUpdateDetails
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate

// The admission record screen is driven by the record and settings collectors (AdmissionRecordStateCollector,
// AdmissionRecordUiCollector) on the shared view models; AdmissionRecordViewModel only carries their event channels.

object AdmissionRecordConst {
    const val ARGUMENT_KEY_SUBMISSION_KID_DATA_MESSAGE = "KEY_MESSAGE_KID_SUBMISSION_DATA_DRAFT"
}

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
