/*
 * Exposes the kotlinx.serialization serializer of Documentation by delegating to its Companion.
 */
package com.sytaria.hiyoko.shared.domain.documentation;

import kotlinx.serialization.KSerializer;

public final class DocumentationCompanion {
    public final KSerializer serializer() {
        return Documentation.Companion.serializer();
    }
}
