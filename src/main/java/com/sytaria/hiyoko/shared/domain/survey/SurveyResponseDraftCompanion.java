/*
 * Returns the kotlinx.serialization serializer for SurveyResponseDraft by delegating to its
 * Companion object.
 */
package com.sytaria.hiyoko.shared.domain.survey;

import kotlinx.serialization.KSerializer;

public final class SurveyResponseDraftCompanion {
    public final KSerializer<SurveyResponseDraft> serializer() {
        return SurveyResponseDraft.Companion.serializer();
    }
}
