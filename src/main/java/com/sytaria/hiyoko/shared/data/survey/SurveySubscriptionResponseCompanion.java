/*
 * Hands out the kotlinx.serialization KSerializer from SurveySubscriptionResponse's companion
 * object, delegating each call to it.
 */
package com.sytaria.hiyoko.shared.data.survey;

public final class SurveySubscriptionResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return com.sytaria.hiyoko.shared.data.survey.SurveySubscriptionResponse.Companion.serializer();
    }
}
