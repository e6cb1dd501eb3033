/*
 * Returns the kotlinx.serialization serializer for InviteParentParameters, obtained from its
 * companion object.
 */
package com.sytaria.hiyoko.shared.domain.parents;

import kotlinx.serialization.KSerializer;

public final class InviteParentParametersSerializers {
    public final KSerializer serializer() {
        return InviteParentParameters.Companion.serializer();
    }
}
