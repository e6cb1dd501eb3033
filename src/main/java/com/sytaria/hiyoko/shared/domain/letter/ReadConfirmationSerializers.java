/*
 * Returns the kotlinx.serialization serializer for ReadConfirmation, obtained from its companion.
 */
package com.sytaria.hiyoko.shared.domain.letter;

import kotlinx.serialization.KSerializer;

public final class ReadConfirmationSerializers {
    public final KSerializer serializer() {
        return ReadConfirmation.Companion.serializer();
    }
}
