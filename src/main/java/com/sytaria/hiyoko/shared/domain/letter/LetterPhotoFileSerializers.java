/*
 * Returns the kotlinx.serialization serializer for LetterPhotoFile, obtained from its companion.
 */
package com.sytaria.hiyoko.shared.domain.letter;

import kotlinx.serialization.KSerializer;

public final class LetterPhotoFileSerializers {
    public final KSerializer serializer() {
        return LetterPhotoFile.Companion.serializer();
    }
}
