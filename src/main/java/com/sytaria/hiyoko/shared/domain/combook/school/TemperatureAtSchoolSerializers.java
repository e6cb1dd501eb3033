/*
 * Obtains TemperatureAtSchool's kotlinx.serialization serializer from that type's companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

import kotlinx.serialization.KSerializer;

public final class TemperatureAtSchoolSerializers {
    public final KSerializer<TemperatureAtSchool> serializer() {
        return TemperatureAtSchool.Companion.serializer();
    }
}
