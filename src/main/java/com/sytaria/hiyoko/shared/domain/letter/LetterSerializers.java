/*
 * Returns the kotlinx.serialization serializer for Letter, obtained from its companion.
 */
package com.sytaria.hiyoko.shared.domain.letter;

import kotlinx.serialization.KSerializer;

public final class LetterSerializers {
    public final KSerializer serializer() {
        return Letter.Companion.serializer();
    }
}
