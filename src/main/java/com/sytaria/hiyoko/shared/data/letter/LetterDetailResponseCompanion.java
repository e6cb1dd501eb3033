/*
 * Returns LetterDetailResponse's kotlinx serializer by forwarding to its companion object.
 */
package com.sytaria.hiyoko.shared.data.letter;

import kotlinx.serialization.KSerializer;

public final class LetterDetailResponseCompanion {
    public final KSerializer<LetterDetailResponse> serializer() {
        return LetterDetailResponse.Companion.serializer();
    }
}
