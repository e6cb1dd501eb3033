/*
 * Exposes ToiletAtSchool's kotlinx.serialization serializer, delegating to its companion object.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

import kotlinx.serialization.KSerializer;

public final class ToiletAtSchoolSerializers {
    public final KSerializer<ToiletAtSchool> serializer() {
        return ToiletAtSchool.Companion.serializer();
    }
}
