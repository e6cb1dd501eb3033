/*
 * Returns the kotlinx.serialization serializer for CreateUserResponse, obtained from its companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.parents;

import kotlinx.serialization.KSerializer;

public final class CreateUserResponseSerializers {
    public final KSerializer serializer() {
        return CreateUserResponse.Companion.serializer();
    }
}
