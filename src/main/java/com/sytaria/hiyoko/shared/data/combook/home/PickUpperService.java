/*
 * Retrofit endpoints that list, create, update and delete a family's pick-uppers, and post a
 * pickup detail change for one presence combook. Each is a suspend function seen from Java, with a
 * trailing Continuation and an Object return. Path placeholders are filled from the @Path
 * arguments: familyId 12 and id 5 make the delete path end in families/12/pickupers/5.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PickUpperService {

    /**
     * The query string include_users=false is fixed in the relative URL, so every call sends it.
     */
    @GET("combook/api/toc/combook/families/{family_id}/pickupers?include_users=false")
    Object getPickUppers(
            @Path("family_id") long familyId,
            Continuation<? super Response<PickupperResponse>> continuation
    );

    /**
     * The body type is Unit, so callers judge success from the Response status alone.
     */
    @DELETE("combook/api/toc/combook/families/{family_id}/pickupers/{id}")
    Object deletePickUpper(
            @Path("family_id") long familyId,
            @Path("id") long id,
            Continuation<? super Response<Unit>> continuation
    );

    @POST("combook/api/toc/combook/families/{family_id}/pickupers")
    Object createPickUpper(
            @Path("family_id") long familyId,
            @Body CreatePickUpperRequest request,
            Continuation<? super Response<CreatePickUpperResponse>> continuation
    );

    @PUT("combook/api/toc/combook/families/{family_id}/pickupers/{id}")
    Object updatePickUpper(
            @Path("family_id") long familyId,
            @Path("id") long id,
            @Body UpdatePickUpperRequest request,
            Continuation<? super Response<UpdatePickUpperResponse>> continuation
    );

    /**
     * Keyed by a presence combook id rather than a family id, unlike the other endpoints here.
     */
    @POST("combook/api/toc/combook/presence_combooks/{presence_combook_id}/pickup_detail_changes")
    Object changePickUpDetail(
            @Path("presence_combook_id") long presenceCombookId,
            @Body ChangePickUpDetailRequest request,
            Continuation<? super Response<ChangePickUpDetailResponse>> continuation
    );
}
