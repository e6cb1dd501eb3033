/*
 * Returns the kotlinx.serialization serializer for RegistrationCodeVerifyResponse, obtained by
 * delegating to that type's Companion object.
 */
package com.sytaria.hiyoko.shared.domain.registration;

import kotlinx.serialization.KSerializer;

public final class RegistrationCodeVerifyResponseCompanion {
    public final KSerializer<RegistrationCodeVerifyResponse> serializer() {
        return RegistrationCodeVerifyResponse.Companion.serializer();
    }
}
