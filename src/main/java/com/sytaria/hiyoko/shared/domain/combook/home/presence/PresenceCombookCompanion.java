/*
 * Exposes the kotlinx serialization serializer of PresenceCombook by delegating to its companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

import kotlinx.serialization.KSerializer;

public final class PresenceCombookCompanion {
    public final KSerializer serializer() {
        return PresenceCombook.Companion.serializer();
    }
}
