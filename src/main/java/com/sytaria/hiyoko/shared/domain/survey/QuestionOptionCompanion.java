/*
 * Returns the kotlinx.serialization serializer for QuestionOption by delegating to its Companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.survey;

import kotlinx.serialization.KSerializer;

public final class QuestionOptionCompanion {
    public final KSerializer<QuestionOption> serializer() {
        return QuestionOption.Companion.serializer();
    }
}
