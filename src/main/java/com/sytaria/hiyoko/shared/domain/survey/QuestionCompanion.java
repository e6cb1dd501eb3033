/*
 * Returns the kotlinx.serialization serializer for Question by delegating to Question.Companion.
 */
package com.sytaria.hiyoko.shared.domain.survey;

import kotlinx.serialization.KSerializer;

public final class QuestionCompanion {
    public final KSerializer<Question> serializer() {
        return Question.Companion.serializer();
    }
}
