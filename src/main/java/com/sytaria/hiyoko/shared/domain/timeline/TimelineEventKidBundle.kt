/*
 * Data holder joining one timeline event with a kid and an icon, either of which may be null.
 */
package com.sytaria.hiyoko.shared.domain.timeline

import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.kid.KidIcon

/**
 * [TimelineEvent] に関連付けられた [Kid] と [KidIcon] を束縛するクラス
 */
data class TimelineEventKidBundle(
    val event: TimelineEvent,

    val kid: Kid?,

    val kidIcon: KidIcon?
) {
    /**
     * Prints under the label TimelineEventAndKidAndKidIcon, not under the class name.
     */
    override fun toString(): String =
        "TimelineEventAndKidAndKidIcon(event=$event, kid=$kid, kidIcon=$kidIcon)"
}
