/*
 * Returns the KSerializer from UpdateEmailResponse's companion object, delegating each call to it.
 */
package com.sytaria.hiyoko.shared.data.user;

public final class UpdateEmailResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return com.sytaria.hiyoko.shared.data.user.UpdateEmailResponse.Companion.serializer();
    }
}
