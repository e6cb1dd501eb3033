/*
 * Returns PhotoAtHome's kotlinx.serialization serializer by asking its companion object for it.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

import kotlinx.serialization.KSerializer;

public final class PhotoAtHomeSerializers {
    public final KSerializer<PhotoAtHome> serializer() {
        return PhotoAtHome.Companion.serializer();
    }
}
