/*
 * Returns the kotlinx.serialization serializer from KidListResponse's companion object.
 */
package com.sytaria.hiyoko.shared.data.kid;

public final class KidListResponseCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return KidListResponse.Companion.serializer();
    }
}
