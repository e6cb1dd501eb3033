/*
 * Requests a garden auth code; a failure goes to the failure handler, and a success is cast to
 * GardenAuthCode and sent on.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import com.sytaria.hiyoko.shared.domain.garden.GardenAuthCode
import com.sytaria.hiyoko.shared.domain.garden.GardenAuthParameters
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

suspend fun requestGardenAuthCoroutine(viewModel: AccountViewModel) {
    // The cast throws ClassCastException if the success value is not a GardenAuthCode.
    when (val value = viewModel.gardenAuthCodeUseCase.executeWithDispatcher(GardenAuthParameters())) {
        is Failure -> viewModel.handleFailure(value.errors)
        is Success -> sendGardenAuthCodeCoroutine(viewModel, value.value as GardenAuthCode)
    }
}
