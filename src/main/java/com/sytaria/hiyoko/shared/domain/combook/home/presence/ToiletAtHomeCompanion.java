/*
 * Exposes the kotlinx serialization serializer of ToiletAtHome by delegating to its companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

import kotlinx.serialization.KSerializer;

public final class ToiletAtHomeCompanion {
    public final KSerializer serializer() {
        return ToiletAtHome.Companion.serializer();
    }
}
