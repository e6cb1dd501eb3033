/*
 * Exposes the kotlinx.serialization serializer of DirectMessagePhotoFile by delegating to that
 * type's own Companion.
 */
package com.sytaria.hiyoko.shared.domain.directmessage;

import kotlinx.serialization.KSerializer;

public final class DirectMessagePhotoFileCompanion {
    public final KSerializer serializer() {
        return DirectMessagePhotoFile.Companion.serializer();
    }
}
