/*
 * Exposes the kotlinx serialization serializer of PresenceCombookSettings by delegating to its
 * companion object.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

import kotlinx.serialization.KSerializer;

public final class PresenceCombookSettingsCompanion {
    public final KSerializer serializer() {
        return PresenceCombookSettings.Companion.serializer();
    }
}
