package com.sytaria.hiyoko.shared.data.attendance;

public final class AnimalPasswordAuthResponseSerializerProvider {
    /**
     * Returns the shared generated serializer instance for AnimalPasswordAuthResponse.
     */
    public final kotlinx.serialization.a serializer() {
        AnimalPasswordAuthResponse.$serializer INSTANCE = AnimalPasswordAuthResponse.$serializer.INSTANCE;
        return INSTANCE;
    }
}
