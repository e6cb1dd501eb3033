/*
 * Exposes the kotlinx serialization serializer of DeletedPhoto by delegating to its companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

import kotlinx.serialization.KSerializer;

public final class DeletedPhotoCompanion {
    public final KSerializer serializer() {
        return DeletedPhoto.Companion.serializer();
    }
}
