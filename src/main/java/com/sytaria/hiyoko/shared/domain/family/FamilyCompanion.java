/*
 * Hands Java callers the KSerializer for Family by delegating to Family.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.family;

import kotlinx.serialization.KSerializer;

public final class FamilyCompanion {
    public final KSerializer<Family> serializer() {
        return Family.Companion.serializer();
    }
}
