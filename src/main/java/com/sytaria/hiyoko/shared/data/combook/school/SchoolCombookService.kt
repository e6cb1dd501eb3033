/*
 * Retrofit endpoint that fetches one kid's school combook for an organization and a date.
 */
package com.sytaria.hiyoko.shared.data.combook.school

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SchoolCombookService {
    /**
     * Retrofit leaves a null date out of the query string.
     */
    @GET("combook/api/toc/combook/organization_combooks/find_by")
    suspend fun findSchoolCombook(
        @Query("organization_id") organizationId: Long,
        @Query("date") date: String?,
        @Query("kid_id") kidId: Long,
    ): Response<SchoolCombookResponse>
}
