/*
 * Returns the kotlinx.serialization serializer for KidRegistrationCodeCheck by delegating to its
 * Companion object.
 */
package com.sytaria.hiyoko.shared.domain.registration;

import kotlinx.serialization.KSerializer;

public final class KidRegistrationCodeCheckCompanion {
    public final KSerializer<KidRegistrationCodeCheck> serializer() {
        return KidRegistrationCodeCheck.Companion.serializer();
    }
}
