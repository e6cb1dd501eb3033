/*
 * Returns LetterDetailMeta's kotlinx serializer, delegating to that class's own companion.
 */
package com.sytaria.hiyoko.shared.data.letter;

import kotlinx.serialization.KSerializer;

public final class LetterDetailMetaCompanion {
    public final KSerializer<LetterDetailMeta> serializer() {
        return LetterDetailMeta.Companion.serializer();
    }
}
