/*
 * Observes agreement data for the given account id and passes each result to the view model,
 * sending failures to showError and successes to setPaymentSchoolSettings.
 */
package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.shared.result.handle
import com.sytaria.hiyoko.shared.domain.paymentaccount.FamilyIdParams
import kotlinx.coroutines.flow.collectLatest

internal class PaymentAccountCollector(
    private val viewModel: MenuViewModel,
    private val accountId: Long,
) {
    suspend operator fun invoke() {
        viewModel.agreementUseCase.observe(
            FamilyIdParams(accountId)
        ).collectLatest {
            it.handle(
                viewModel::showError,
                viewModel::setPaymentSchoolSettings,
            )
        }
    }
}
