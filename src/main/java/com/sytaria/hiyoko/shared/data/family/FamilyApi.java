/*
 * Declares a Retrofit suspend call that fetches families with their member links and each member's
 * user embedded in the response.
 */
package com.sytaria.hiyoko.shared.data.family;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;

public interface FamilyApi {
  @GET("family/family_app/api/families?includes=families_users,families_users.user")
  Object getFamilies(Continuation<? super Response<FamilyResponse>> continuation);
}
