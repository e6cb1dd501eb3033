/*
 * Declares four Retrofit suspend calls on one timeline-events GET path for a family. They differ
 * only in which of kid_id and id_less_than accompany limit, because Retrofit sends only the query
 * parameters a method declares.
 */
package com.sytaria.hiyoko.shared.data.timeline;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TimelineEventApi {
    /**
     * Pages by id_less_than across the whole family.
     */
    @GET("family/family_app/api/families/{family_id}/timeline_events")
    Object getTimelineEvents(@Path("family_id") long familyId, @Query("id_less_than") long idLessThan, @Query("limit") int limit, Continuation<? super Response<TimelineEventResponse>> continuation);

    /**
     * Filters to one kid, with no id_less_than bound.
     */
    @GET("family/family_app/api/families/{family_id}/timeline_events")
    Object getTimelineEventsForKid(@Path("family_id") long familyId, @Query("kid_id") long kidId, @Query("limit") int limit, Continuation<? super Response<TimelineEventResponse>> continuation);

    @GET("family/family_app/api/families/{family_id}/timeline_events")
    Object getLatestTimelineEvents(@Path("family_id") long familyId, @Query("limit") int limit, Continuation<? super Response<TimelineEventResponse>> continuation);

    /**
     * Combines the kid filter with the id_less_than bound.
     */
    @GET("family/family_app/api/families/{family_id}/timeline_events")
    Object getTimelineEventsForKidBefore(@Path("family_id") long familyId, @Query("kid_id") long kidId, @Query("id_less_than") long idLessThan, @Query("limit") int limit, Continuation<? super Response<TimelineEventResponse>> continuation);
}
