/*
 * Puts the errors into the summary state and also sends them on the error channel, paired with
 * isLoading.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import com.sytaria.hiyoko.shared.domain.error.AppError

suspend fun HomeCombookViewModel.showCombookErrors(errors: List<AppError>) {
    summaryState.value = HomeCombookSummaryState.Error(errors)
    errorChannel.send(errors to isLoading)
}
