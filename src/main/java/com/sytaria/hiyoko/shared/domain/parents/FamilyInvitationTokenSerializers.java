/*
 * Returns the kotlinx.serialization serializer for FamilyInvitationToken, obtained from its
 * companion object.
 */
package com.sytaria.hiyoko.shared.domain.parents;

import kotlinx.serialization.KSerializer;

public final class FamilyInvitationTokenSerializers {
    public final KSerializer serializer() {
        return FamilyInvitationToken.Companion.serializer();
    }
}
