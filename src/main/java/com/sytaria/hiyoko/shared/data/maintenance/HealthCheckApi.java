/*
 * Declares a Retrofit suspend call that sends a GET to an unauthenticated health-check endpoint
 * and expects an empty body.
 */
package com.sytaria.hiyoko.shared.data.maintenance;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;

public interface HealthCheckApi {
    @GET("family/family_app/api/no_auth/healthcheck")
    Object checkHealth(Continuation<? super Response<Unit>> continuation);
}
