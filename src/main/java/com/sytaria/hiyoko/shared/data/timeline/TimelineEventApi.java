package com.sytaria.hiyoko.shared.data.timeline;

import kotlin.coroutines.e;

import retrofit2.O;
import retrofit2.http.f;
import retrofit2.http.s;
import retrofit2.http.t;

/**
 * All four calls hit the same path and differ only in which query filters they send.
 */
public interface TimelineEventApi {
    /**
     * id_less_than pages backwards from an event id for the whole family.
     */
    @f("family/family_app/api/families/{family_id}/timeline_events")
    Object getTimelineEvents(@s("family_id") long familyId, @t("id_less_than") long idLessThan, @t("limit") int limit, e<? super O<TimelineEventResponse>> continuation);

    @f("family/family_app/api/families/{family_id}/timeline_events")
    Object getTimelineEventsForKid(@s("family_id") long familyId, @t("kid_id") long kidId, @t("limit") int limit, e<? super O<TimelineEventResponse>> continuation);

    /**
     * With no cursor filter this returns the newest events, up to limit.
     */
    @f("family/family_app/api/families/{family_id}/timeline_events")
    Object getLatestTimelineEvents(@s("family_id") long familyId, @t("limit") int limit, e<? super O<TimelineEventResponse>> continuation);

    @f("family/family_app/api/families/{family_id}/timeline_events")
    Object getTimelineEventsForKidBefore(@s("family_id") long familyId, @t("kid_id") long kidId, @t("id_less_than") long idLessThan, @t("limit") int limit, e<? super O<TimelineEventResponse>> continuation);
}
