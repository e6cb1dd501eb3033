/*
 * Returns the kotlinx.serialization serializer from KidIconResponse's companion object.
 */
package com.sytaria.hiyoko.shared.data.kid;

public final class KidIconResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return KidIconResponse.Companion.serializer();
    }
}
