/*
 * Exposes the kotlinx serialization serializer of BreastfeedAtHome by delegating to its companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

import kotlinx.serialization.KSerializer;

public final class BreastfeedAtHomeCompanion {
    public final KSerializer serializer() {
        return BreastfeedAtHome.Companion.serializer();
    }
}
