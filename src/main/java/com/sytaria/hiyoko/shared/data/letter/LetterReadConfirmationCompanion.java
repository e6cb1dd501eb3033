/*
 * Returns the kotlinx serializer for LetterReadConfirmation, delegating to that class's own
 * companion.
 */
package com.sytaria.hiyoko.shared.data.letter;

import kotlinx.serialization.KSerializer;

public final class LetterReadConfirmationCompanion {
    public final KSerializer<LetterReadConfirmation> serializer() {
        return LetterReadConfirmation.Companion.serializer();
    }
}
