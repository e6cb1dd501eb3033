/*
 * Returns the kotlinx.serialization serializer for InviteParentRequest, obtained from its
 * companion object.
 */
package com.sytaria.hiyoko.shared.domain.parents;

import kotlinx.serialization.KSerializer;

public final class InviteParentRequestSerializers {
    public final KSerializer serializer() {
        return InviteParentRequest.Companion.serializer();
    }
}
