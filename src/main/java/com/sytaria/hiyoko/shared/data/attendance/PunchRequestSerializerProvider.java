/*
 * Returns the kotlinx.serialization serializer that PunchRequest's companion provides.
 */
package com.sytaria.hiyoko.shared.data.attendance;

public final class PunchRequestSerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return PunchRequest.Companion.serializer();
    }
}
