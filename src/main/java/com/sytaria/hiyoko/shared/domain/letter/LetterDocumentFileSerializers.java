/*
 * Returns the kotlinx.serialization serializer for LetterDocumentFile, obtained from its
 * companion.
 */
package com.sytaria.hiyoko.shared.domain.letter;

import kotlinx.serialization.KSerializer;

public final class LetterDocumentFileSerializers {
    public final KSerializer serializer() {
        return LetterDocumentFile.Companion.serializer();
    }
}
