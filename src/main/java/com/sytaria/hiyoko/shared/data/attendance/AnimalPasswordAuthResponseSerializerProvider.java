/*
 * Returns the kotlinx.serialization serializer from AnimalPasswordAuthResponse's companion object.
 */
package com.sytaria.hiyoko.shared.data.attendance;

public final class AnimalPasswordAuthResponseSerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return AnimalPasswordAuthResponse.Companion.serializer();
    }
}
