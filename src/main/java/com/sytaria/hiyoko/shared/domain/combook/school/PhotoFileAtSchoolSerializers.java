/*
 * Hands back the kotlinx.serialization serializer that PhotoFileAtSchool's companion object
 * defines.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

import kotlinx.serialization.KSerializer;

public final class PhotoFileAtSchoolSerializers {
    public final KSerializer<PhotoFileAtSchool> serializer() {
        return PhotoFileAtSchool.Companion.serializer();
    }
}
