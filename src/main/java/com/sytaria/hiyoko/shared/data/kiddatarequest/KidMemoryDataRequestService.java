/*
 * Retrofit suspend GET for one kid's memory data requests, keyed by organization_id and kid_id;
 * callers check the returned Response's HTTP status.
 */
package com.sytaria.hiyoko.shared.data.kiddatarequest;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface KidMemoryDataRequestService {
    @GET("memory/api/toc/memory/kid_data_requests")
    Object fetchKidMemoryDataRequests(@Query("organization_id") long organizationId, @Query("kid_id") long kidId, Continuation<? super Response<KidMemoryDataRequestFromSchoolResponse>> continuation);
}
