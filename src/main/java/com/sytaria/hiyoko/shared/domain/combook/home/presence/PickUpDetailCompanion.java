/*
 * Exposes the kotlinx serialization serializer of PickUpDetail by delegating to its companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

import kotlinx.serialization.KSerializer;

public final class PickUpDetailCompanion {
    public final KSerializer serializer() {
        return PickUpDetail.Companion.serializer();
    }
}
