/*
 * Returns the kotlinx.serialization serializer for LetterReadConfirmRequest, obtained from its
 * companion object.
 */
package com.sytaria.hiyoko.shared.domain.letter;

import kotlinx.serialization.KSerializer;

public final class LetterReadConfirmRequestSerializers {
    public final KSerializer serializer() {
        return LetterReadConfirmRequest.Companion.serializer();
    }
}
