/*
 * Returns the kotlinx.serialization serializer for PickUpper by delegating to PickUpper.Companion.
 */
package com.sytaria.hiyoko.shared.domain.pickupper;

import kotlinx.serialization.KSerializer;

public final class PickUpperCompanion {
    public final KSerializer<PickUpper> serializer() {
        return PickUpper.Companion.serializer();
    }
}
