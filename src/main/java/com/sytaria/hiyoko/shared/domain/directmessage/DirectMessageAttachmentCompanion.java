/*
 * Exposes the kotlinx.serialization serializer of DirectMessageAttachment by delegating to that
 * type's own Companion.
 */
package com.sytaria.hiyoko.shared.domain.directmessage;

import kotlinx.serialization.KSerializer;

public final class DirectMessageAttachmentCompanion {
    public final KSerializer serializer() {
        return DirectMessageAttachment.Companion.serializer();
    }
}
