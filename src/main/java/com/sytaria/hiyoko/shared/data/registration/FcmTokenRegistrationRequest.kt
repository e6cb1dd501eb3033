/*
 * Request body that nests the device description under a device key.
 */
package com.sytaria.hiyoko.shared.data.registration

import kotlinx.serialization.Serializable

@Serializable
data class FcmTokenRegistrationRequest(
    val device: FcmTokenRegister,
)
