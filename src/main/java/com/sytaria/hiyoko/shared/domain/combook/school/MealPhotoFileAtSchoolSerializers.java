/*
 * Forwards to MealPhotoFileAtSchool's companion object to obtain its kotlinx.serialization
 * serializer.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

import kotlinx.serialization.KSerializer;

public final class MealPhotoFileAtSchoolSerializers {
    public final KSerializer<MealPhotoFileAtSchool> serializer() {
        return MealPhotoFileAtSchool.Companion.serializer();
    }
}
