/*
 * Exposes the kotlinx.serialization serializer of DocumentationRecipient by delegating to that
 * type's own Companion.
 */
package com.sytaria.hiyoko.shared.domain.documentation;

import kotlinx.serialization.KSerializer;

public final class DocumentationRecipientCompanion {
    public final KSerializer serializer() {
        return DocumentationRecipient.Companion.serializer();
    }
}
