/*
 * Returns InitializeCurrentUserRequest's serializer by delegating to its companion.
 */
package com.sytaria.hiyoko.shared.domain.user;

import kotlinx.serialization.KSerializer;

public final class InitializeCurrentUserRequestCompanion {
    public final KSerializer serializer() {
        return InitializeCurrentUserRequest.Companion.serializer();
    }
}
