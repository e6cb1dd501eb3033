/*
 * Returns the kotlinx.serialization serializer for InviteParentResponse, obtained from its
 * companion object.
 */
package com.sytaria.hiyoko.shared.domain.parents;

import kotlinx.serialization.KSerializer;

public final class InviteParentResponseSerializers {
    public final KSerializer serializer() {
        return InviteParentResponse.Companion.serializer();
    }
}
