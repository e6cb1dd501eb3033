/*
 * Returns the kotlinx.serialization serializer for LetterAttachment, obtained from its companion.
 */
package com.sytaria.hiyoko.shared.domain.letter;

import kotlinx.serialization.KSerializer;

public final class LetterAttachmentSerializers {
    public final KSerializer serializer() {
        return LetterAttachment.Companion.serializer();
    }
}
