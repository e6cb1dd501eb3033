/*
 * Returns the KSerializer from CreateFamilyUserRequestParam's companion object, delegating each
 * call to it unchanged.
 */
package com.sytaria.hiyoko.shared.data.user;

public final class CreateFamilyUserRequestParamCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return com.sytaria.hiyoko.shared.data.user.CreateFamilyUserRequestParam.Companion.serializer();
    }
}
