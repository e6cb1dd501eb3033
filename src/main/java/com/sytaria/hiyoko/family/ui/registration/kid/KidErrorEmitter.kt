/*
 * Sends an error list to errorEvents, suspending until every current collector takes it.
 */
package com.sytaria.hiyoko.family.ui.registration.kid

import com.sytaria.hiyoko.shared.domain.error.AppError

suspend fun KidRegistrationDataViewModel.KidErrorEmitter(value: List<AppError>) {
    this.errorEvents.emit(value)
}
