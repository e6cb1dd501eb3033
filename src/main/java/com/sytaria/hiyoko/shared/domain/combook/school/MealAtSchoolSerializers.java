/*
 * Returns MealAtSchool's kotlinx.serialization serializer, delegating to its companion object.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

import kotlinx.serialization.KSerializer;

public final class MealAtSchoolSerializers {
    public final KSerializer<MealAtSchool> serializer() {
        return MealAtSchool.Companion.serializer();
    }
}
