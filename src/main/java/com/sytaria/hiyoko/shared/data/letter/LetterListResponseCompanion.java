/*
 * Returns LetterListResponse's kotlinx serializer by forwarding to its companion object.
 */
package com.sytaria.hiyoko.shared.data.letter;

import kotlinx.serialization.KSerializer;

public final class LetterListResponseCompanion {
    public final KSerializer<LetterListResponse> serializer() {
        return LetterListResponse.Companion.serializer();
    }
}
