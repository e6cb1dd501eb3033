/*
 * Companion functions that forward to the given KidMemoryParentInfoViewModel instance. One passes
 * an unchecked error list to handleError, and the other passes a data update to launchDataUpdate.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo.KidMemoryParentInfoViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate

// The parent and pick-up person view models under the names KidMemoryConfirmationCallbackAdapter uses.

@Suppress("UNCHECKED_CAST")
fun KidMemoryParentInfoViewModel.Companion.launchFamilyMembersUpdate(viewModel: KidMemoryParentInfoViewModel, errors: List<*>) =
    viewModel.handleError(errors as List<AppError>)

/**
 * The call is made on the instance, not the companion, so it reaches the view model's own
 * launchDataUpdate rather than this function.
 */
fun KidMemoryParentInfoViewModel.Companion.launchDataUpdate(viewModel: KidMemoryParentInfoViewModel, update: KidMemoryDataUpdate) =
    viewModel.launchDataUpdate(update)
