/*
 * Supplies this package's Meta serializer by forwarding to Meta's companion.
 */
package com.sytaria.hiyoko.shared.data.letter;

import kotlinx.serialization.KSerializer;

public final class LetterMetaCompanion {
    public final KSerializer<Meta> serializer() {
        return Meta.Companion.serializer();
    }
}
