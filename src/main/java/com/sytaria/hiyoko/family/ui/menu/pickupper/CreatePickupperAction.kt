/*
 * Builds a create-pickup-person request from the view model's current form values and the family
 * id, sends it through presenceUseCase, and stores the outcome in the view model's uiState for the
 * fragment to render.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import com.sytaria.hiyoko.shared.data.combook.home.CreatePickUpperRequest
import com.sytaria.hiyoko.shared.data.combook.home.CreatePickupperRequestParams
import com.sytaria.hiyoko.shared.domain.pickupper.CreatePickupperParam
import com.sytaria.hiyoko.shared.domain.user.Relationship
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

internal class CreatePickupperAction(private val viewModel: AddPickupperViewModel) {

    /**
     * Reads each flow's value at call time, and the cast requires that a relationship is already
     * chosen, which the button's enabled condition requires.
     */
    internal suspend operator fun invoke() {
        val requestParams = CreatePickupperRequestParams(
            viewModel.relationship.value as Relationship,
            viewModel.lastName.value, viewModel.firstName.value,
            viewModel.phoneNumber.value
        )
        val request = CreatePickUpperRequest(requestParams)

        // Success becomes the Success state; Failure becomes Error carrying the failure's error
        // list.
        when (val response = viewModel.presenceUseCase.execute(CreatePickupperParam(viewModel.familyId.value, request))) {
            is Success -> viewModel.uiState.value = CreatePickupperUiState.CreateResult.Success
            is Failure -> viewModel.uiState.value = CreatePickupperUiState.CreateResult.Error(response.value)
        }

    }

}
