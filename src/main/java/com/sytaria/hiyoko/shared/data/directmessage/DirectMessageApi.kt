/*
 * Retrofit endpoints that page through a kid's direct messages and post a new one.
 */
package com.sytaria.hiyoko.shared.data.directmessage

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DirectMessageApi {
    // The first page sends no offset: a null query value is left out.
    @GET("direct_message/api/toc/direct_message/direct_messages")
    suspend fun getDirectMessages(
        @Query("organization_id") userId: Long,
        @Query("kid_id") kidId: Long,
        @Query("school_year") per: Int,
        @Query("date") date: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int?,
    ): Response<DirectMessageResponse>

    /**
     * Sends the request, serialized, as the body. Because the return type is Response, an HTTP
     * error status comes back inside the Response instead of being thrown.
     */
    @POST("direct_message/api/toc/direct_message/direct_messages")
    suspend fun sendDirectMessage(@Body request: DirectMessageRequest): Response<SendDirectMessageResponse>
}
