package com.sytaria.hiyoko.shared.data.user;

/**
 * Companion that hands out the generated serializer for CreateFamilyUserRequest.
 */
public final class CreateFamilyUserRequestCompanion {
    public final kotlinx.serialization.a serializer() {
        return com.sytaria.hiyoko.shared.data.user.CreateFamilyUserRequest.$serializer.INSTANCE;
    }
}
