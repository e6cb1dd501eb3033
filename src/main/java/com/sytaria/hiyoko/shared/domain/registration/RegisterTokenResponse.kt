/*
 * Decodes a reply whose user_registration_token key holds a UserRegistrationToken; with no
 * default, decoding fails without that key.
 */
package com.sytaria.hiyoko.shared.domain.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterTokenResponse(
    @SerialName("user_registration_token")
    val userRegistrationToken: UserRegistrationToken
)
