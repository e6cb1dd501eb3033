/*
 * Returns the kotlinx.serialization serializer from UpdatePunchRequest's companion object.
 */
package com.sytaria.hiyoko.shared.data.attendance;

public final class UpdatePunchRequestSerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return UpdatePunchRequest.Companion.serializer();
    }
}
