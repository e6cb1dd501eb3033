/*
 * Exposes the kotlinx.serialization serializer of DocumentationFrame by delegating to that type's
 * own Companion.
 */
package com.sytaria.hiyoko.shared.domain.documentation;

import kotlinx.serialization.KSerializer;

public final class DocumentationFrameCompanion {
    public final KSerializer serializer() {
        return DocumentationFrame.Companion.serializer();
    }
}
