/*
 * Converts the shared domain survey respond status into the UI-layer enum of the same simple name,
 * each constant going to its same-named counterpart.
 */
package com.sytaria.hiyoko.family.ui.mapper.survey;


import com.sytaria.hiyoko.family.ui.survey.SurveyRespondStatus;

public final class SurveyRespondStatusMapper {
    public static final SurveyRespondStatusMapper INSTANCE = new SurveyRespondStatusMapper();
    /**
     * Each of NOT_RESPONDED, RESPONDED and EXPIRED maps by name, and any other constant throws
     * NoWhenBranchMatchedException. A null argument makes the switch throw NullPointerException. A
     * constant added to the domain enum needs a case here.
     */
    public static SurveyRespondStatus map(com.sytaria.hiyoko.shared.domain.survey.SurveyRespondStatus surveyRespondStatus) {
        SurveyRespondStatus surveyRespondStatus2;
        switch (surveyRespondStatus) {
            case NOT_RESPONDED:
                surveyRespondStatus2 = SurveyRespondStatus.NOT_RESPONDED;
                break;
            case RESPONDED:
                surveyRespondStatus2 = SurveyRespondStatus.RESPONDED;
                break;
            case EXPIRED:
                surveyRespondStatus2 = SurveyRespondStatus.EXPIRED;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return surveyRespondStatus2;
    }
}
