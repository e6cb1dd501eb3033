/*
 * Returns User's serializer by delegating to its companion.
 */
package com.sytaria.hiyoko.shared.domain.user;

import kotlinx.serialization.KSerializer;

public final class UserCompanion {
    public final KSerializer serializer() {
        return User.Companion.serializer();
    }
}
