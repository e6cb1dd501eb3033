/*
 * Returns the kotlinx.serialization serializer for SurveyResponse by delegating to its Companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.survey;

import kotlinx.serialization.KSerializer;

public final class SurveyResponseCompanion {
    public final KSerializer<SurveyResponse> serializer() {
        return SurveyResponse.Companion.serializer();
    }
}
