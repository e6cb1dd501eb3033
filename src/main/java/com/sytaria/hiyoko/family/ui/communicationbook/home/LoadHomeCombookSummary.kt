/*
 * Starts a summary load for the current date. It marks the summary as loading, runs the summary
 * use case with the date in ISO form and includeArchived as the force-refresh flag, then passes
 * the result to the error or summary handler.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import com.sytaria.hiyoko.shared.domain.combook.CombookRefreshParams
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType

import java.time.format.DateTimeFormatter

suspend fun HomeCombookViewModel.loadHomeCombookSummary(includeArchived: Boolean) {
    // When isLoading is false, no request is made and a single error is sent, paired with false.
    if (!isLoading) {
        val errors = listOf(AppError(ErrorType.Network.ClientError.ValidationError.HogorenNotFound))
        errorChannel.send(errors to false)
        return
    }
    summaryState.value = HomeCombookSummaryState.Loading
    val params = CombookRefreshParams(
        date = currentDate.value.format(DateTimeFormatter.ISO_DATE),
        forceRefresh = includeArchived,
    )
    homeCombookSummaryUseCase.executeWithDispatcher(params)
        .foldSuspend(::handleHomeCombookError, ::handleHomeCombookSummary)
}
