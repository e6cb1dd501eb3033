/*
 * Returns the kotlinx.serialization serializer from KidResponse's companion object.
 */
package com.sytaria.hiyoko.shared.data.kid;

public final class KidResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return KidResponse.Companion.serializer();
    }
}
