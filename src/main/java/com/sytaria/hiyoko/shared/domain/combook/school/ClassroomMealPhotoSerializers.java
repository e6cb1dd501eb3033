/*
 * Exposes the kotlinx.serialization serializer that ClassroomMealPhoto's companion object
 * provides.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

import kotlinx.serialization.KSerializer;

public final class ClassroomMealPhotoSerializers {
    public final KSerializer<ClassroomMealPhoto> serializer() {
        return ClassroomMealPhoto.Companion.serializer();
    }
}
