/*
 * Enum of three survey response states; its serializer is created lazily in the static block and
 * exposed through SurveyRespondStatusCompanion.
 */
package com.sytaria.hiyoko.shared.domain.survey;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum SurveyRespondStatus {
    NOT_RESPONDED,
    RESPONDED,
    EXPIRED;

    public static final SurveyRespondStatusCompanion Companion = new SurveyRespondStatusCompanion();
    // Serializer for this enum, created on first use.
    public static final Lazy serializerLazy;

    SurveyRespondStatus() {
    }

    static {
        Lazy lazy;
        // With PUBLICATION, concurrent first reads may each run the initializer, yet every caller
        // sees only the first result kept.
        lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EnumDescriptorFactory.surveyRespondStatusDescriptor);
        serializerLazy = lazy;
    }
}
