package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseFragment
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.fetchKidDataUpdateDetails
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.util.ScreenTracker
import kotlinx.coroutines.launch

/** The errors a confirmation can end with. */
typealias AppException = AppError

/** Where an analytics transition was started from. */
enum class ButtonName(val value: String) {
    ADMISSION_RECORD_CONFIRMATION("admission_record_confirmation"),
}

/** A plain dialog with one action and an optional cancel button. */
fun Activity.showOriginalDialog(
    title: String,
    message: String,
    positiveButtonText: String,
    negativeButtonText: String?,
    cancelable: Boolean,
    positiveAction: () -> Unit,
) {
    AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(cancelable)
        .setPositiveButton(positiveButtonText) { _, _ -> positiveAction() }
        .apply { if (negativeButtonText != null) setNegativeButton(negativeButtonText, null) }
        .show()
}

/** Reloads the kid's record after it was sent. */
fun KidDataUpdateDetailsSharedViewModel.searchKidDetails(context: Context, schoolId: Long, familyId: Long, kidId: Long) =
    viewModelScope.launch(dispatcher) {
        fetchKidDataUpdateDetails(kidId, schoolId, update.value?.updateId ?: -1L)
    }

/** The signed-in parent's name, as the account view model holds the user. */
val AccountViewModel.loginUserName: String get() = user.value.let { "${it?.lastName.orEmpty()}${it?.firstName.orEmpty()}" }

fun ScreenTracker.trackEvent(name: String) = logEvent(name)

fun BaseFragment.handleError(context: Context?, container: View, errorList: List<AppError>, logout: () -> Unit) =
    handleError(context, container, errorList, logout, null)

/** Sends the confirmed record (submitKidMemory). */
class KidMemorySubmitCoroutine(
    private val viewModel: KidMemoryInputDataConfirmationViewModel,
    private val params: com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams,
) {
    suspend fun execute() = submitKidMemory(viewModel, params)
}

val KidDataUpdateDetailsSharedViewModel.selectedUpdate get() = update
