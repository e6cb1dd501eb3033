/*
 * Builds a timeline bundle for one event by finding the event's kid in a list and copying that
 * kid's fields and icon into it.
 */
package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEvent
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventKidBundle

/**
 * Pairs [event] with its kid and kid icon from [kids], if one matches.
 */
internal suspend fun mapEventToKidBundle(event: TimelineEvent, kids: List<KidWithKidIconAndSchool>): TimelineEventKidBundle {
    // With no kid id or no match, kid and kidIcon are both null; the first match wins.
    val kwki = event.timelineKidId?.let { id -> kids.find { it.kidId == id } }
    return TimelineEventKidBundle(
        event = event,
        kid = kwki?.let { Kid(it.kidId, it.kidFamilyId, it.name, it.kana) },
        kidIcon = kwki?.kidIcon,
    )
}
