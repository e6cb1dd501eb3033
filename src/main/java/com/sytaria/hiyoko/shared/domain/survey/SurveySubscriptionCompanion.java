/*
 * Returns the kotlinx.serialization serializer for SurveySubscription by delegating to its
 * Companion object.
 */
package com.sytaria.hiyoko.shared.domain.survey;

import kotlinx.serialization.KSerializer;

public final class SurveySubscriptionCompanion {
    public final KSerializer<SurveySubscription> serializer() {
        return SurveySubscription.Companion.serializer();
    }
}
