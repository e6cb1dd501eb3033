/*
 * Returns the KSerializer from UserResponse's companion object, delegating each call to it.
 */
package com.sytaria.hiyoko.shared.data.user;

public final class UserResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return com.sytaria.hiyoko.shared.data.user.UserResponse.Companion.serializer();
    }
}
