/*
 * Declares the Retrofit HTTP endpoints for a family's kids: listing them with chosen related data,
 * fetching one kid, checking, registering or transferring a kid, and uploading a kid's icon. Every
 * method except uploadKidIcon is a Kotlin suspend function in its compiled form: it takes a
 * Continuation and returns Object, which is either the finished Response or the
 * coroutine-suspended marker. The includes query fixed in each path chooses which related records
 * the server embeds.
 */
package com.sytaria.hiyoko.shared.data.kid;

import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.sytaria.hiyoko.shared.domain.kid.AddSchoolToCurrentKidRequest;
import com.sytaria.hiyoko.shared.domain.kid.CheckRegisterKidRequest;
import com.sytaria.hiyoko.shared.domain.kid.KidRegistrationRequest;

import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * こどもに関するAPIクライアント
 */
public interface KidApi {

    // ユーザーが紐付けたこどものアイコン情報を取得するAPI
    @GET("family/family_app/api/families/{family_id}/kids?includes=kid_icon")
    Object getKidsWithIcons(@Path("family_id") long familyId, Continuation<? super Response<KidListResponse>> continuation);

    @POST("family/family_app/api/families/{family_id}/kids/register/kid_matching_checks")
    Object checkKidMatching(@Path("family_id") long familyId, @Body CheckRegisterKidRequest request, Continuation<? super Response<CheckKidMatchingResponse>> continuation);

    @POST("family/family_app/api/families/{family_id}/kids/register")
    Object registerKid(@Path("family_id") long familyId, @Body KidRegistrationRequest request, Continuation<? super Response<KidResponse>> continuation);

    @POST("family/family_app/api/families/{family_id}/kids/transfer")
    Object transferKid(@Path("family_id") long familyId, @Body AddSchoolToCurrentKidRequest request, Continuation<? super Response<KidResponse>> continuation);

    /**
     * This returns a plain Retrofit Call instead of suspending, so nothing is sent until the
     * caller executes or enqueues it. The part name carries a closing quote and a filename
     * attribute, so the part's Content-Disposition becomes form-data with name file and filename
     * kidIcon.png, and the image body is sent as a file upload.
     */
    @Multipart
    @PUT("family/family_app/api/families/{family_id}/kids/{kid_id}/kid_icon")
    Call<KidIconResponse> uploadKidIcon(
            @Path("family_id") long familyId,
            @Path("kid_id") long kidId,
            @Part("file\"; filename=\"kidIcon.png\" ") RequestBody image
    );

    @GET("family/family_app/api/families/{family_id}/kids?includes=organizations")
    Object getKidsWithOrganizations(@Path("family_id") long familyId, Continuation<? super Response<KidListResponse>> continuation);

    /**
     * Unlike the list calls, this fetches a single kid by both ids and embeds kids_belongs and
     * kids_belongs.group rather than icons or organizations.
     */
    @GET("family/family_app/api/families/{family_id}/kids/{kid_id}?includes=kids_belongs,kids_belongs.group")
    Object getKid(@Path("family_id") long familyId, @Path("kid_id") long kidId, Continuation<? super Response<KidResponse>> continuation);

    @GET("family/family_app/api/families/{family_id}/kids?includes=kid_icon,organizations")
    Object getKidsWithIconsAndOrganizations(@Path("family_id") long familyId, Continuation<? super Response<KidListResponse>> continuation);

    @GET("family/family_app/api/families/{family_id}/kids?includes=kid_icon,organizations")
    Object getKidsFiltered(
            @Path("family_id") long familyId,
            @Query("organizations_exclude_graduated") boolean organizations_exclude_graduated,
            @Query("organizations_only_current_school_year") boolean organizations_only_current_school_year,
            @Query("organizations_exclude_before_entrance") boolean organizations_exclude_before_entrance,
            Continuation<? super Response<KidListResponse>> aContinuation
    );


}
