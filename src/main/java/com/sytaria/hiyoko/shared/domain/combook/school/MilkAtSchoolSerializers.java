/*
 * Provides MilkAtSchool's kotlinx.serialization serializer through its companion object.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

import kotlinx.serialization.KSerializer;

public final class MilkAtSchoolSerializers {
    public final KSerializer<MilkAtSchool> serializer() {
        return MilkAtSchool.Companion.serializer();
    }
}
