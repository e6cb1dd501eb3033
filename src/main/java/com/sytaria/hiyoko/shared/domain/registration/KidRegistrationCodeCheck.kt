/*
 * Serializable wrapper whose only property, code, is encoded under that name.
 */
package com.sytaria.hiyoko.shared.domain.registration

import kotlinx.serialization.Serializable

@Serializable
data class KidRegistrationCodeCheck(
    val code: String
)
