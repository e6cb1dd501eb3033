/*
 * Returns the kotlinx.serialization serializer for Survey by delegating to Survey.Companion.
 */
package com.sytaria.hiyoko.shared.domain.survey;

import kotlinx.serialization.KSerializer;

public final class SurveyCompanion {
    public final KSerializer<Survey> serializer() {
        return Survey.Companion.serializer();
    }
}
