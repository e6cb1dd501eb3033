/*
 * Returns the kotlinx.serialization serializer for RegistrationCodeVerifyRequest, obtained by
 * delegating to that type's Companion object.
 */
package com.sytaria.hiyoko.shared.domain.registration;

import kotlinx.serialization.KSerializer;

public final class RegistrationCodeVerifyRequestCompanion {
    public final KSerializer<RegistrationCodeVerifyRequest> serializer() {
        return RegistrationCodeVerifyRequest.Companion.serializer();
    }
}
