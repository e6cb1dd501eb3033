/*
 * Returns the kotlinx.serialization serializer for ChangePickUpDetailRequestParams by delegating
 * to its companion object.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import kotlinx.serialization.KSerializer;

public final class ChangePickUpDetailRequestParamsSerializers {
    public final KSerializer serializer() {
        return ChangePickUpDetailRequestParams.Companion.serializer();
    }
}
