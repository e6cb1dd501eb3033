/*
 * Exposes the kotlinx serialization serializer of SubmitPresenceCombook by delegating to its
 * companion object.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

import kotlinx.serialization.KSerializer;

public final class SubmitPresenceCombookCompanion {
    public final KSerializer serializer() {
        return SubmitPresenceCombook.Companion.serializer();
    }
}
