/*
 * Supplies the kotlinx serialization serializer for Meta by forwarding to Meta's own companion.
 */
package com.sytaria.hiyoko.shared.data.kiddatarequest;

import kotlinx.serialization.KSerializer;

public final class KidDataRequestMetaCompanion {
    public final KSerializer<Meta> serializer() {
        return Meta.Companion.serializer();
    }
}
