/*
 * Returns the KSerializer from UpdateEmailResponseParam's companion object, delegating each call
 * to it.
 */
package com.sytaria.hiyoko.shared.data.user;

public final class UpdateEmailResponseParamCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return com.sytaria.hiyoko.shared.data.user.UpdateEmailResponseParam.Companion.serializer();
    }
}
