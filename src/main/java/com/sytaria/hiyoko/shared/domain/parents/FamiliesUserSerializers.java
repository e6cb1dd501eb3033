/*
 * Returns the kotlinx.serialization serializer for FamiliesUser, obtained from its companion.
 */
package com.sytaria.hiyoko.shared.domain.parents;

import kotlinx.serialization.KSerializer;

public final class FamiliesUserSerializers {
    public final KSerializer serializer() {
        return FamiliesUser.Companion.serializer();
    }
}
