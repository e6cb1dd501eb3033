/*
 * Returns the kotlinx.serialization serializer for UserRegistrationToken by delegating to its
 * Companion object.
 */
package com.sytaria.hiyoko.shared.domain.registration;

import kotlinx.serialization.KSerializer;

public final class UserRegistrationTokenCompanion {
    public final KSerializer<UserRegistrationToken> serializer() {
        return UserRegistrationToken.Companion.serializer();
    }
}
