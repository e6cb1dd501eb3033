/*
 * Validates the combook, then looks up the presence for the current kids and date range and routes
 * the outcome.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookRequest
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.shared.result.successOr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class PresenceSubmitter(private val viewModel: PresenceCombookViewModel) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// Only the first emission is read; successOr(true) supplies true when that emission is not
		// a Success.
		val isValid = viewModel.combookValidationUseCase.execute(Unit).first().successOr(true)
		if (!isValid) viewModel.timeRequests.send(false)
		else {
			val request = PresenceCombookRequest(viewModel.kidIdsState.value.kidIds, viewModel.kidIdsState.value.start, viewModel.kidIdsState.value.end)
			// A Success hands its possibly null presence to PresenceCombookSaver; a Failure is
			// passed to emitError.
			when (val result = viewModel.presenceCombookUseCase.execute(request)) {
				is Success -> PresenceCombookSaver(viewModel).invoke(result.value)
				is Failure -> PresenceCombookViewModel.emitError(viewModel, result.value)
			}
		}
	}

}
