/*
 * Returns the KSerializer from CreateFamilyUserRequest's companion object, delegating each call to
 * it.
 */
package com.sytaria.hiyoko.shared.data.user;

public final class CreateFamilyUserRequestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return com.sytaria.hiyoko.shared.data.user.CreateFamilyUserRequest.Companion.serializer();
    }
}
