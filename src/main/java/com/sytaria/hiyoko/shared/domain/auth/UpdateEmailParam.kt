/*
 * Carries the new address that UserRequestUseCase mode 0 passes to updateEmail.
 */
package com.sytaria.hiyoko.shared.domain.auth

data class UpdateEmailParam(
    val email: String
)
