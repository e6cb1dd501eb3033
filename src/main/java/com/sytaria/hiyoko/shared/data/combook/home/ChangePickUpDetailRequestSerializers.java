/*
 * Returns the kotlinx.serialization serializer for ChangePickUpDetailRequest from its companion
 * object.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import kotlinx.serialization.KSerializer;

public final class ChangePickUpDetailRequestSerializers {
    public final KSerializer serializer() {
        return ChangePickUpDetailRequest.Companion.serializer();
    }
}
