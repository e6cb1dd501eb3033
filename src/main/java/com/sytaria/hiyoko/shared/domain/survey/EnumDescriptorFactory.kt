/*
 * Holds lambdas that build the survey enums' EnumNameSerializers.
 */
package com.sytaria.hiyoko.shared.domain.survey

import com.sytaria.hiyoko.shared.domain.EnumNameSerializer

/**
 * Builders of the survey enums' serializers.
 */
object EnumDescriptorFactory {
    /**
     * Call it, as questionTypeDescriptor(), to get a new serializer each time.
     */
    @JvmField
    val questionTypeDescriptor = { EnumNameSerializer("QuestionType", QuestionType.values()) }

    @JvmField
    val surveyRespondStatusDescriptor = { EnumNameSerializer("SurveyRespondStatus", SurveyRespondStatus.values()) }
}
