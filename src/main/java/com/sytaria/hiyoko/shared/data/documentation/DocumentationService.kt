/*
 * Retrofit endpoints for an organization's documentation stories, listed page by page, and for the
 * detail of one story.
 */
package com.sytaria.hiyoko.shared.data.documentation

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DocumentationService {
    /**
     * The organization id fills the path, and page and perPage go to the server exactly as given.
     */
    @GET("documentation/api/toc/documentation/organizations/{organization_id}/stories")
    suspend fun list(
        @Path("organization_id") organizationId: Long,
        @Query("kid_id") kidId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Response<DocumentationListResponse>

    /**
     * The story id fills the path, and kidId travels as a query value.
     */
    @GET("documentation/api/toc/documentation/stories/{story_id}")
    suspend fun getDocumentationDetail(
        @Path("story_id") storyId: Long,
        @Query("kid_id") kidId: Long,
    ): Response<DocumentationDetailResponse>
}
