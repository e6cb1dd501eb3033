/*
 * Returns the kotlinx.serialization serializer from AnimalPasswordAuthRequest's companion object.
 */
package com.sytaria.hiyoko.shared.data.attendance;

public final class AnimalPasswordAuthRequestSerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return AnimalPasswordAuthRequest.Companion.serializer();
    }
}
