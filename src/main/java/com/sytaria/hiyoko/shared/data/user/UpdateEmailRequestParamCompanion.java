/*
 * Returns the KSerializer from UpdateEmailRequestParam's companion object, delegating each call to
 * it.
 */
package com.sytaria.hiyoko.shared.data.user;

public final class UpdateEmailRequestParamCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return com.sytaria.hiyoko.shared.data.user.UpdateEmailRequestParam.Companion.serializer();
    }
}
