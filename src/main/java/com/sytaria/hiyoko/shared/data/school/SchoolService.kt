/*
 * A Retrofit call for a family's school attendance settings that can leave out graduated schools.
 */
package com.sytaria.hiyoko.shared.data.school

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface SchoolService {
    // 園の打刻設定取得API
    @GET("attendance/api/toc/families/{family_id}/organization_settings")
    suspend fun getSchoolSettings(
        @Path("family_id") familyId: Long,
        @Query("organizations_exclude_graduated") excludeGraduated: Boolean,
    ): Response<SchoolSettingResponse>
}
