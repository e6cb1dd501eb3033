package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEvent
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventKidBundle

/**
 * イベントと該当園児の情報を、タイムライン表示用にひとまとめにする。
 */
fun KidEventMapper(
    event: TimelineEvent,
    kidInfo: KidWithKidIconAndSchool
) = TimelineEventKidBundle(
    event = event,
    kid = Kid(
        kidId = kidInfo.kidId,
        kidFamilyId = kidInfo.kidFamilyId,
        name = kidInfo.name,
        kana = kidInfo.kana
    ),
    kidIcon = kidInfo.kidIcon,
)
