package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataRequestSharedViewModel

// The shared request view model under the names the kid selection screen uses.
val KidDataRequestSharedViewModel.events get() = errors
val KidDataRequestSharedViewModel.kidsWithRequests get() = kidRequests
val KidDataRequestSharedViewModel.isRequesting get() = isLoading

/** Each kid list the view model sends starts the request and classroom loads (kidListCollector). */
class KidListCollector(private val fragment: SubmissionKidSelectionFragment) :
    suspend (List<com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool>) -> Unit {
    override suspend fun invoke(kidList: List<com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool>) = fragment.kidListCollector(kidList)
}

// A result folded under the names the kid list loader uses.
internal inline fun <T, R> com.sytaria.hiyoko.shared.result.Result<T>.handle(
    fail: (List<com.sytaria.hiyoko.shared.domain.error.AppError>) -> R, success: (T) -> R
): R = fold(fail, success)
