/*
 * Declares two Retrofit suspend GETs: one fetches health examination settings for an organization,
 * and the other fetches one kid's examinations for an organization and school year.
 */
package com.sytaria.hiyoko.shared.data.healtexamination;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HealthExaminationApi {
  @GET("memory/api/toc/memory/health_examination_settings/find_by")
  Object getHealthExaminationSettings(@Query("organization_id") long organizationId,
      Continuation<? super Response<HealthExaminationSettingsResponse>> continuation);

  /**
   * Each argument becomes a query parameter; for example, ids 12 and 34 with year 2 produce
   * organization_id=12&kid_id=34&school_year=2 after the path's query string.
   */
  @GET("memory/api/toc/memory/kids_health_examinations/find_by")
  Object getKidsHealthExaminations(@Query("organization_id") long organizationId,
      @Query("kid_id") long kidId, @Query("school_year") int schoolYear,
      Continuation<? super Response<KidsHealthExaminationResponse>> continuation);
}
