package com.sytaria.hiyoko.shared.data.user;

import com.sytaria.hiyoko.shared.data.family.FamilyUserResponse;
import com.sytaria.hiyoko.shared.domain.user.InitializeCurrentUserRequest;

import kotlin.coroutines.e;

import retrofit2.O;
import retrofit2.http.a;
import retrofit2.http.f;
import retrofit2.http.n;
import retrofit2.http.o;
import retrofit2.http.s;

/**
 * Retrofit endpoints for the current user and their family membership.
 */
public interface UserApi {
    /**
     * Partial update of the user's record within one family.
     */
    @n("family/family_app/api/families/{family_id}/families_user")
    Object updateFamilyUser(@s("family_id") long familyId, @a UpdateFamilyUserRequest updateFamilyUserRequest, e<? super O<FamilyUserResponse>> continuation);

    /**
     * Posts a one-time setup request for the signed-in user and returns the resulting user.
     */
    @o("family/family_app/api/current_user/initialization")
    Object initializeCurrentUser(@a InitializeCurrentUserRequest initializeCurrentUserRequest, e<? super O<UserResponse>> continuation);

    @n("family/family_app/api/current_user")
    Object updateCurrentUser(@a UserUpdateRequest userUpdateRequest, e<? super O<UserResponse>> continuation);

    @f("family/family_app/api/current_user")
    Object getCurrentUser(e<? super O<UserResponse>> continuation);
}
