/*
 * Retrofit suspend endpoints for letters in one organization: fetch a single letter, page through
 * the list, and post read confirmations. organization_id and letter_id fill path segments, while
 * kid, paging and sort values become query parameters appended after the fixed ones already in
 * each template.
 */
package com.sytaria.hiyoko.shared.data.letter;

import com.sytaria.hiyoko.shared.domain.letter.LetterReadConfirmRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LetterApi {
    @GET("letter/api/toc/letter/organizations/{organization_id}/letters/{letter_id}?include_kid_set=true")
    Object fetchLetterDetail(@Path("organization_id") long organizationId, @Path("letter_id") long letterId, @Query("kid_id") long kidId, Continuation<? super Response<LetterDetailResponse>> continuation);

    /**
     * Paging uses limit and offset, so page n of size 20 is limit 20 and offset 20 times n.
     */
    @GET("letter/api/toc/letter/organizations/{organization_id}/letters?include=recipients&include_kid_set=true")
    Object fetchLetters(@Path("organization_id") long organizationId, @Query("kid_id") long kidId, @Query("limit") int limit, @Query("offset") int offset, @Query("sort") String sort, Continuation<? super Response<LetterListResponse>> continuation);

    /**
     * The Unit body means only the HTTP status in the Response carries the outcome.
     */
    @POST("letter/api/toc/letter/organizations/{organization_id}/read_confirmations")
    Object postReadConfirmation(@Path("organization_id") long organizationId, @Body LetterReadConfirmRequest letterReadConfirmRequest, Continuation<? super Response<Unit>> continuation);
}
