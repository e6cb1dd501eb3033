/*
 * Returns the kotlinx.serialization serializer from AttendanceResponse's companion object.
 */
package com.sytaria.hiyoko.shared.data.attendance;

public final class AttendanceResponseSerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return AttendanceResponse.Companion.serializer();
    }
}
