/*
 * Declares a Retrofit suspend call that POSTs a GardenAuthRequest as the body. It returns the
 * whole Response, so callers can check the HTTP status before reading the GardenAuthCodeResponse.
 */
package com.sytaria.hiyoko.shared.data.garden;

import com.sytaria.hiyoko.shared.domain.garden.GardenAuthCodeResponse;
import com.sytaria.hiyoko.shared.domain.garden.GardenAuthRequest;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GardenAuthApi {
  @POST("id-hub/core/api/authorization_codes")
  Object requestAuthCode(@Body GardenAuthRequest request,
      Continuation<? super Response<GardenAuthCodeResponse>> continuation);
}
