package com.sytaria.hiyoko.shared.data.calendar;

import kotlin.coroutines.Continuation;

import retrofit2.O;
import retrofit2.http.s;
import retrofit2.http.t;

public interface CalendarApi {
    /**
     * The includes=groups query is fixed in the path, so every detail response carries its groups.
     */
    @retrofit2.http.f("calendar/family_app/api/families/{family_id}/organization_calendar_events/{id}?includes=groups")
    Object getCalendarEvent(@s("family_id") long familyId, @s("id") long id, Continuation<? super O<CalendarEventDetailResponse>> continuation);

    /**
     * A null kidId or organizationId leaves that query parameter out, which widens the result
     * instead of filtering it.
     */
    @retrofit2.http.f("calendar/family_app/api/families/{family_id}/organization_calendar_events?includes=groups")
    Object getCalendarEvents(@s("family_id") long familyId, @t("from") String from, @t("to") String to, @t("kid_id") Long kidId, @t("organization_id") Long organizationId, Continuation<? super O<CalendarEventListResponse>> continuation);
}
