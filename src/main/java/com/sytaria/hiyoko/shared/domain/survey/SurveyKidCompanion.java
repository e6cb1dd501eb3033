/*
 * Returns the kotlinx.serialization serializer for SurveyKid by delegating to SurveyKid.Companion.
 */
package com.sytaria.hiyoko.shared.domain.survey;

import kotlinx.serialization.KSerializer;

public final class SurveyKidCompanion {
    public final KSerializer<SurveyKid> serializer() {
        return SurveyKid.Companion.serializer();
    }
}
