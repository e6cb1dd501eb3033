/*
 * Declares Retrofit endpoints for surveys. The trailing Continuation on each method makes it a
 * Kotlin suspend call that yields a Response carrying the HTTP status and the decoded body.
 * Retrofit fills each {placeholder} from the @Path argument of the same name and appends every
 * @Query argument to the URL.
 */
package com.sytaria.hiyoko.shared.data.survey;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SurveyApi {
    /**
     * Posts one kid's answers to one survey in one organization, serialized from the request body.
     */
    @POST("survey/api/toc/survey/organizations/{organization_id}/surveys/{survey_id}/kids/{kid_id}/respond")
    Object submitSurveyResponse(@Path("organization_id") long organizationId, @Path("survey_id") long surveyId, @Path("kid_id") long kidId, @Body SurveyDataRequest surveyDataRequest, Continuation<? super Response<SurveyDataResponse>> continuation);

    /**
     * offset and limit page through the list; sort and include go out as plain query strings.
     */
    @GET("survey/api/toc/survey/organizations/{organization_id}/surveys")
    Object getSurveyList(@Path("organization_id") long organizationId, @Query("kid_id") long kidId, @Query("offset") int offset, @Query("limit") int limit, @Query("sort") String sort, @Query("include") String include, Continuation<? super Response<SurveyListForKidResponse>> continuation);

    @GET("survey/api/toc/survey/organizations/{organization_id}/surveys/{survey_id}")
    Object getSurvey(@Path("organization_id") long organizationId, @Path("survey_id") long surveyId, @Query("kid_id") long kidId, Continuation<? super Response<SurveyDetailResponse>> continuation);

    /**
     * Keyed by family rather than by organization.
     */
    @GET("survey/api/toc/survey/usage")
    Object getSurveyUsage(@Query("family_id") long familyId, Continuation<? super Response<SurveySubscriptionResponse>> continuation);
}
