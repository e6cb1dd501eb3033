/*
 * Holds the email and password that LoginUseCase hands to the repository's login.
 */
package com.sytaria.hiyoko.shared.domain.auth

data class LoginParameters(
    val email: String,
    val password: String
)
