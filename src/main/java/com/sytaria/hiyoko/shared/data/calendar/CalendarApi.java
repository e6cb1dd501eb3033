/*
 * Retrofit endpoints that fetch a family's organization calendar events, one by id or a list
 * filtered by range, kid and organization, as suspend functions returning the raw Response.
 */
package com.sytaria.hiyoko.shared.data.calendar;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CalendarApi {
    @GET("calendar/family_app/api/families/{family_id}/organization_calendar_events/{id}?includes=groups")
    Object getCalendarEvent(@Path("family_id") long familyId, @Path("id") long id, Continuation<? super Response<CalendarEventDetailResponse>> continuation);

    @GET("calendar/family_app/api/families/{family_id}/organization_calendar_events?includes=groups")
    Object getCalendarEvents(@Path("family_id") long familyId, @Query("from") String from, @Query("to") String to, @Query("kid_id") Long kidId, @Query("organization_id") Long organizationId, Continuation<? super Response<CalendarEventListResponse>> continuation);
}
