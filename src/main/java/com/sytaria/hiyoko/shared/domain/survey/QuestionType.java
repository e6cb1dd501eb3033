/*
 * Enum of five survey question kinds; its kotlinx.serialization serializer is built lazily in the
 * static block and handed out through QuestionTypeCompanion.
 */
package com.sytaria.hiyoko.shared.domain.survey;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public enum QuestionType {
    SINGLE_SELECT,
    MULTIPLE_SELECT,
    FREE_TEXT,
    DATE,
    TIME;

    public static final QuestionTypeCompanion Companion = new QuestionTypeCompanion();
    // Serializer for this enum, created on first use.
    public static final Lazy serializerLazy;

    QuestionType() {
    }

    static {
        Lazy lazy;
        // In PUBLICATION mode, threads racing on the first read may each run the initializer, but
        // all of them receive the first value stored.
        lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EnumDescriptorFactory.questionTypeDescriptor);
        serializerLazy = lazy;
    }
}
