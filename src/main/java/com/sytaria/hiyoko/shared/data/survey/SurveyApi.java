package com.sytaria.hiyoko.shared.data.survey;

import kotlin.coroutines.e;

import retrofit2.O;
import retrofit2.http.a;
import retrofit2.http.f;
import retrofit2.http.o;
import retrofit2.http.s;
import retrofit2.http.t;

/**
 * Retrofit endpoints for surveys; every call is a suspending request returning the raw response
 * wrapper.
 */
public interface SurveyApi {
    /**
     * Posts one kid's answers to one survey; all three path ids are required.
     */
    @o("survey/api/toc/survey/organizations/{organization_id}/surveys/{survey_id}/kids/{kid_id}/respond")
    Object submitSurveyResponse(@s("organization_id") long organizationId, @s("survey_id") long surveyId, @s("kid_id") long kidId, @a SurveyDataRequest surveyDataRequest, e<? super O<SurveyDataResponse>> continuation);

    /**
     * Paged list: offset and limit page the results, sort and include are passed through as query
     * strings.
     */
    @f("survey/api/toc/survey/organizations/{organization_id}/surveys")
    Object getSurveyList(@s("organization_id") long organizationId, @t("kid_id") long kidId, @t("offset") int offset, @t("limit") int limit, @t("sort") String sort, @t("include") String include, e<? super O<SurveyListForKidResponse>> continuation);

    @f("survey/api/toc/survey/organizations/{organization_id}/surveys/{survey_id}")
    Object getSurvey(@s("organization_id") long organizationId, @s("survey_id") long surveyId, @t("kid_id") long kidId, e<? super O<SurveyDetailResponse>> continuation);

    /**
     * Usage is looked up by family id alone, not by organization.
     */
    @f("survey/api/toc/survey/usage")
    Object getSurveyUsage(@t("family_id") long familyId, e<? super O<SurveySubscriptionResponse>> continuation);
}
