/*
 * Returns the KSerializer for Kid, fetched from Kid.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.kid;

import kotlinx.serialization.KSerializer;

public final class KidCompanion {
    public final KSerializer<Kid> serializer() {
        return Kid.Companion.serializer();
    }
}
