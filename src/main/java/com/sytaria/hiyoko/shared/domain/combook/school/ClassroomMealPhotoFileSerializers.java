/*
 * Gives access to ClassroomMealPhotoFile's kotlinx.serialization serializer, fetched from its
 * companion object.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

import kotlinx.serialization.KSerializer;

public final class ClassroomMealPhotoFileSerializers {
    public final KSerializer<ClassroomMealPhotoFile> serializer() {
        return ClassroomMealPhotoFile.Companion.serializer();
    }
}
