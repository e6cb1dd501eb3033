/*
 * Retrofit suspend GETs for a kid's family profile and for an organization's profile settings,
 * each wrapped in a Response.
 */
package com.sytaria.hiyoko.shared.data.kidfamilyprofile;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Query;
import retrofit2.http.GET;

public interface KidFamilyProfileService {
    /**
     * include_settings=true is fixed in the path template; Retrofit appends organization_id and
     * kid_id after it.
     */
    @GET("memory/api/toc/memory/kid_family_profiles/find_by?include_settings=true")
    Object fetchKidFamilyProfile(@Query("organization_id") long organizationId, @Query("kid_id") long kidId, Continuation<? super Response<KidFamilyProfileResponse>> continuation);

    @GET("memory/api/toc/memory/kid_family_profile_settings/find_by")
    Object fetchKidFamilyProfileSettings(@Query("organization_id") long organizationId, Continuation<? super Response<KidFamilyProfileSettingsResponse>> continuation);
}
