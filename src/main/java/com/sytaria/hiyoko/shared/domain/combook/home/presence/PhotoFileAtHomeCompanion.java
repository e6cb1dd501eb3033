/*
 * Exposes the kotlinx serialization serializer of PhotoFileAtHome by delegating to its companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

import kotlinx.serialization.KSerializer;

public final class PhotoFileAtHomeCompanion {
    public final KSerializer serializer() {
        return PhotoFileAtHome.Companion.serializer();
    }
}
