/*
 * Returns the KSerializer from UpdateEmailRequest's companion object, delegating each call to it.
 */
package com.sytaria.hiyoko.shared.data.user;

public final class UpdateEmailRequestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return com.sytaria.hiyoko.shared.data.user.UpdateEmailRequest.Companion.serializer();
    }
}
