package com.sytaria.hiyoko.shared.data.attendance;

public final class AnimalPasswordAuthRequestSerializerProvider {
    /**
     * Returns the shared generated serializer instance for AnimalPasswordAuthRequest.
     */
    public final kotlinx.serialization.a serializer() {
        AnimalPasswordAuthRequest.$serializer INSTANCE = AnimalPasswordAuthRequest.$serializer.INSTANCE;
        return INSTANCE;
    }
}
