package com.sytaria.hiyoko.shared.data.kid;

import com.sytaria.hiyoko.shared.domain.kid.AddSchoolToCurrentKidRequest;
import com.sytaria.hiyoko.shared.domain.kid.CheckRegisterKidRequest;
import com.sytaria.hiyoko.shared.domain.kid.KidRegistrationRequest;

import okhttp3.RequestBody;

import retrofit2.O;

/**
 * こどもに関するAPIクライアント
 */
public interface KidApi {

    // ユーザーが紐付けたこどものアイコン情報を取得するAPI
    @retrofit2.http.f("family/family_app/api/families/{family_id}/kids?includes=kid_icon")
    Object getKidsWithIcons(@retrofit2.http.s("family_id") long familyId, kotlin.coroutines.e<? super O<KidListResponse>> continuation);

    /**
     * Checks whether the registration details match an existing kid before registering.
     */
    @retrofit2.http.o("family/family_app/api/families/{family_id}/kids/register/kid_matching_checks")
    Object checkKidMatching(@retrofit2.http.s("family_id") long familyId, @retrofit2.http.a CheckRegisterKidRequest request, kotlin.coroutines.e<? super O<CheckKidMatchingResponse>> continuation);

    @retrofit2.http.o("family/family_app/api/families/{family_id}/kids/register")
    Object registerKid(@retrofit2.http.s("family_id") long familyId, @retrofit2.http.a KidRegistrationRequest request, kotlin.coroutines.e<? super O<KidResponse>> continuation);

    @retrofit2.http.o("family/family_app/api/families/{family_id}/kids/transfer")
    Object transferKid(@retrofit2.http.s("family_id") long familyId, @retrofit2.http.a AddSchoolToCurrentKidRequest request, kotlin.coroutines.e<? super O<KidResponse>> continuation);

    /**
     * Multipart PUT; the part name embeds a fixed file name so the server receives the image as
     * kidIcon.png.
     */
    @retrofit2.http.l
    @retrofit2.http.p("family/family_app/api/families/{family_id}/kids/{kid_id}/kid_icon")
    retrofit2.c<KidIconResponse> uploadKidIcon(
            @retrofit2.http.s("family_id") long familyId,
            @retrofit2.http.s("kid_id") long kidId,
            @retrofit2.http.q("file\"; filename=\"kidIcon.png\" ") RequestBody image
    );

    @retrofit2.http.f("family/family_app/api/families/{family_id}/kids?includes=organizations")
    Object getKidsWithOrganizations(@retrofit2.http.s("family_id") long familyId, kotlin.coroutines.e<? super O<KidListResponse>> continuation);

    @retrofit2.http.f("family/family_app/api/families/{family_id}/kids/{kid_id}?includes=kids_belongs,kids_belongs.group")
    Object getKid(@retrofit2.http.s("family_id") long familyId, @retrofit2.http.s("kid_id") long kidId, kotlin.coroutines.e<? super O<KidResponse>> continuation);

    @retrofit2.http.f("family/family_app/api/families/{family_id}/kids?includes=kid_icon,organizations")
    Object getKidsWithIconsAndOrganizations(@retrofit2.http.s("family_id") long familyId, kotlin.coroutines.e<? super O<KidListResponse>> continuation);

    /**
     * Same path as getKidsWithIconsAndOrganizations, adding three boolean query filters on the
     * organizations included.
     */
    @retrofit2.http.f("family/family_app/api/families/{family_id}/kids?includes=kid_icon,organizations")
    Object getKidsFiltered(
            @retrofit2.http.s("family_id") long familyId,
            @retrofit2.http.t("organizations_exclude_graduated") boolean organizations_exclude_graduated,
            @retrofit2.http.t("organizations_only_current_school_year") boolean organizations_only_current_school_year,
            @retrofit2.http.t("organizations_exclude_before_entrance") boolean organizations_exclude_before_entrance,
            kotlin.coroutines.e<? super O<KidListResponse>> aContinuation
    );


}
