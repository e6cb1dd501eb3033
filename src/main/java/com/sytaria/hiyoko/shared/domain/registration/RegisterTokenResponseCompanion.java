/*
 * Returns the kotlinx.serialization serializer for RegisterTokenResponse by delegating to its
 * Companion object.
 */
package com.sytaria.hiyoko.shared.domain.registration;

import kotlinx.serialization.KSerializer;

public final class RegisterTokenResponseCompanion {
    public final KSerializer<RegisterTokenResponse> serializer() {
        return RegisterTokenResponse.Companion.serializer();
    }
}
