/*
 * Declares Retrofit suspend calls that read, initialize and update the current user and patch a
 * family user. Each returns a Response wrapping the decoded body.
 */
package com.sytaria.hiyoko.shared.data.user;

import com.sytaria.hiyoko.shared.data.family.FamilyUserResponse;
import com.sytaria.hiyoko.shared.domain.user.InitializeCurrentUserRequest;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserApi {
    /**
     * Fills family_id into the path and answers with a FamilyUserResponse rather than a
     * UserResponse.
     */
    @PATCH("family/family_app/api/families/{family_id}/families_user")
    Object updateFamilyUser(@Path("family_id") long familyId, @Body UpdateFamilyUserRequest updateFamilyUserRequest, Continuation<? super Response<FamilyUserResponse>> continuation);

    @POST("family/family_app/api/current_user/initialization")
    Object initializeCurrentUser(@Body InitializeCurrentUserRequest initializeCurrentUserRequest, Continuation<? super Response<UserResponse>> continuation);

    /**
     * Same path as getCurrentUser, but sent as a PATCH with a body.
     */
    @PATCH("family/family_app/api/current_user")
    Object updateCurrentUser(@Body UserUpdateRequest userUpdateRequest, Continuation<? super Response<UserResponse>> continuation);

    /**
     * Takes no parameters other than the continuation.
     */
    @GET("family/family_app/api/current_user")
    Object getCurrentUser(Continuation<? super Response<UserResponse>> continuation);
}
