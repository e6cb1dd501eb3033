/*
 * Returns the KSerializer from UpdateFamilyUserRequestParam's companion object, delegating each
 * call to it unchanged.
 */
package com.sytaria.hiyoko.shared.data.user;

public final class UpdateFamilyUserRequestParamCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return com.sytaria.hiyoko.shared.data.user.UpdateFamilyUserRequestParam.Companion.serializer();
    }
}
