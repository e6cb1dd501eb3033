package com.sytaria.hiyoko.shared.data.user;

/**
 * Companion that hands out the generated serializer for UserResponse.
 */
public final class UserResponseCompanion {
    public final kotlinx.serialization.a serializer() {
        return com.sytaria.hiyoko.shared.data.user.UserResponse.$serializer.INSTANCE;
    }
}
