/*
 * Returns the KSerializer for KidIcon, fetched from KidIcon.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.kid;

import kotlinx.serialization.KSerializer;

public final class KidIconCompanion {
    public final KSerializer<KidIcon> serializer() {
        return KidIcon.Companion.serializer();
    }
}
