package com.sytaria.hiyoko.shared.data.attendance;

public final class AttendanceResponseSerializerProvider {
    /**
     * Returns the shared generated serializer instance for AttendanceResponse.
     */
    public final kotlinx.serialization.a serializer() {
        AttendanceResponse.$serializer INSTANCE = AttendanceResponse.$serializer.INSTANCE;
        return INSTANCE;
    }
}
