/*
 * Returns the kotlinx.serialization serializer for SleepAtSchool, taken from its companion object.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

import kotlinx.serialization.KSerializer;

public final class SleepAtSchoolSerializers {
    public final KSerializer<SleepAtSchool> serializer() {
        return SleepAtSchool.Companion.serializer();
    }
}
