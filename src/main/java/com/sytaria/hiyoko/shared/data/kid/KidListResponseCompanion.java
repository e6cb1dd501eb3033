package com.sytaria.hiyoko.shared.data.kid;

/**
 * Gives access to the generated KidListResponse serializer.
 */
public final class KidListResponseCompanion {

    public final kotlinx.serialization.a serializer() {
        return KidListResponse.$serializer.INSTANCE;
    }
}
