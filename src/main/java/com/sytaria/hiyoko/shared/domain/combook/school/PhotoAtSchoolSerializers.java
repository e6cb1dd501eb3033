/*
 * Supplies the kotlinx.serialization serializer for PhotoAtSchool from its companion object.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

import kotlinx.serialization.KSerializer;

public final class PhotoAtSchoolSerializers {
    public final KSerializer<PhotoAtSchool> serializer() {
        return PhotoAtSchool.Companion.serializer();
    }
}
