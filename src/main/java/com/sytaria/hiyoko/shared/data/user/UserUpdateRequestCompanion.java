package com.sytaria.hiyoko.shared.data.user;

/**
 * Companion that hands out the generated serializer for UserUpdateRequest.
 */
public final class UserUpdateRequestCompanion {
    public final kotlinx.serialization.a serializer() {
        return com.sytaria.hiyoko.shared.data.user.UserUpdateRequest.$serializer.INSTANCE;
    }
}
