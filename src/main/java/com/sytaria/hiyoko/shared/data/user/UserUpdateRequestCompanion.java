/*
 * Returns the KSerializer from UserUpdateRequest's companion object, delegating each call to it.
 */
package com.sytaria.hiyoko.shared.data.user;

public final class UserUpdateRequestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return com.sytaria.hiyoko.shared.data.user.UserUpdateRequest.Companion.serializer();
    }
}
