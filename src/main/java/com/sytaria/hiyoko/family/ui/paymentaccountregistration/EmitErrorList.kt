/*
 * Pushes a list of app errors into the view model's events stream, suspending for as long as emit
 * does.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

private suspend fun emitErrorList(
    viewModel: PaymentAccountRegisterViewModel,
    list: List<com.sytaria.hiyoko.shared.domain.error.AppError>,
) {
    viewModel.events.emit(list)
}
