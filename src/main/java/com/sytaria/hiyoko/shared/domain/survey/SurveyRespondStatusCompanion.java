/*
 * Returns SurveyRespondStatus's lazily built serializer cast to KSerializer, and the first call
 * triggers its creation.
 */
package com.sytaria.hiyoko.shared.domain.survey;

import kotlinx.serialization.KSerializer;

public final class SurveyRespondStatusCompanion {
    public final KSerializer<SurveyRespondStatus> serializer() {
        return (KSerializer) SurveyRespondStatus.serializerLazy.getValue();
    }
}
