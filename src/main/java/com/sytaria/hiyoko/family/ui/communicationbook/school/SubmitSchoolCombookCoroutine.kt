/*
 * Sets isLoading to true, then sends a refresh request built from the draft flag and the date part
 * of time through the school combook use case. A failure goes to handleSchoolCombookError and a
 * success goes to handleSchoolCombook.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.shared.domain.combook.CombookRefreshRequest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

internal class SubmitSchoolCombookCoroutine(
    private val viewModel: SchoolCombookViewModel,
    private val isDraft: Boolean,
    private val time: LocalDateTime,
) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true
        // ISO_DATE on a LocalDateTime keeps only the year-month-day part, so the hour and minute
        // of time are dropped from the request.
        val request = CombookRefreshRequest(isDraft, time.format(DateTimeFormatter.ISO_DATE))
        viewModel.schoolCombookUseCase.executeWithDispatcher(request).fold(
            { viewModel.handleSchoolCombookError(it) },
            { viewModel.handleSchoolCombook(it) }
        )
    }
}
