/*
 * Returns the kotlinx.serialization serializer for SurveyRecipient by delegating to its Companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.survey;

import kotlinx.serialization.KSerializer;

public final class SurveyRecipientCompanion {
    public final KSerializer<SurveyRecipient> serializer() {
        return SurveyRecipient.Companion.serializer();
    }
}
