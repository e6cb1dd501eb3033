/*
 * Declares the Retrofit calls for a parent's home combook. Both are suspend-style, since each
 * takes a Continuation. One finds a combook by organization, date and kid through query
 * parameters. The other deletes one combook by the organization and combook ids in its path.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

import retrofit2.Response;
import kotlin.coroutines.Continuation;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.Unit;

public interface ParentCombookApi {
    @GET("combook/api/toc/combook/parent_combooks/find_by")
    Object findParentCombook(@Query("organization_id") long organizationId, @Query("date") String date,
            @Query("kid_id") long kidId, Continuation<? super Response<HomeCombookResponse>> continuation);

    /**
     * The two ids are placed into the path segments, and the empty Unit body means only the
     * response status matters.
     */
    @DELETE("combook/api/toc/combook/organizations/{organization_id}/parent_combooks/{parent_combook_id}")
    Object deleteParentCombook(@Path("organization_id") long organizationId,
            @Path("parent_combook_id") long parentCombookId,
            Continuation<? super Response<Unit>> continuation);
}
