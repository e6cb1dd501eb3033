/*
 * Retrofit suspend endpoints for kid data updates: two GETs read updates, a POST creates a
 * family-profile update and a PATCH records one. Each returns a Retrofit Response, so non-2xx
 * replies reach the caller as values to inspect rather than as thrown exceptions.
 */
package com.sytaria.hiyoko.shared.data.kiddatarequest;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface KidMemoryDataUpdateService {
    /**
     * The kid_ids query parameter here carries a single long per call.
     */
    @GET("memory/api/toc/memory/kid_data_updates")
    Object fetchKidDataUpdates(@Query("organization_id") long organizationId, @Query("kid_ids") long kidIds, Continuation<? super Response<KidMemoryDataUpdatesResponse>> continuation);

    /**
     * Finds one update by its id, scoped by organization and kid.
     */
    @GET("memory/api/toc/memory/kid_data_updates/find_by")
    Object findKidDataUpdate(@Query("organization_id") long organizationId, @Query("kid_id") long kidId, @Query("id") long id, Continuation<? super Response<KidMemoryDataUpdateDetailsResponse>> continuation);

    /**
     * This POST and the PATCH below send the same request body type and expect the same details
     * response; only the verb and path differ.
     */
    @POST("memory/api/toc/memory/kid_data_updates/kid_family_profiles")
    Object createKidFamilyProfileUpdate(@Body KidMemoryDataUpdateRequest kidMemoryDataUpdateRequest, Continuation<? super Response<KidMemoryDataUpdateDetailsResponse>> continuation);

    @PATCH("memory/api/toc/memory/kid_data_updates/kid_family_profiles/update_record")
    Object postUpdateRecord(@Body KidMemoryDataUpdateRequest kidMemoryDataUpdateRequest, Continuation<? super Response<KidMemoryDataUpdateDetailsResponse>> continuation);
}
