/*
 * Fetches the kotlinx.serialization serializer for MealPhotoAtSchool from that type's companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

import kotlinx.serialization.KSerializer;

public final class MealPhotoAtSchoolSerializers {
    public final KSerializer<MealPhotoAtSchool> serializer() {
        return MealPhotoAtSchool.Companion.serializer();
    }
}
