/*
 * Returns the kotlinx.serialization serializer for ChangePickUpDetailResponse from its companion
 * object.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import kotlinx.serialization.KSerializer;

public final class ChangePickUpDetailResponseSerializers {
    public final KSerializer serializer() {
        return ChangePickUpDetailResponse.Companion.serializer();
    }
}
