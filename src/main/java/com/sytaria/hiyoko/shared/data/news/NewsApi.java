/*
 * Declares Retrofit suspend calls for system announcements. One fetches a paged list filtered by
 * page, page size and an emergency-only flag. The other fetches a single announcement whose id is
 * placed in the URL path.
 */
package com.sytaria.hiyoko.shared.data.news;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NewsApi {
    @GET("family/family_app/api/system_announcements")
    Object getSystemAnnouncements(@Query("page") int page, @Query("per_page") int perPage, @Query("only_emergency") boolean onlyEmergency, Continuation<? super Response<NewsListResponse>> continuation);

    @GET("family/family_app/api/system_announcements/{system_announcement_id}")
    Object getSystemAnnouncementDetail(@Path("system_announcement_id") long systemAnnouncementId, Continuation<? super Response<NewsDetailResponse>> continuation);
}
