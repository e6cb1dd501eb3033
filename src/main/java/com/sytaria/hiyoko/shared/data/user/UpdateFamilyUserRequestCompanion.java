/*
 * Returns the KSerializer from UpdateFamilyUserRequest's companion object, delegating each call to
 * it.
 */
package com.sytaria.hiyoko.shared.data.user;

public final class UpdateFamilyUserRequestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return com.sytaria.hiyoko.shared.data.user.UpdateFamilyUserRequest.Companion.serializer();
    }
}
