/*
 * Room type converters that store enums by their constant names and read them back with valueOf.
 */
package com.sytaria.hiyoko.shared.data.db

import com.sytaria.hiyoko.shared.domain.combook.school.AmountEaten
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import com.sytaria.hiyoko.shared.domain.user.Relationship

/**
 * AppDatabase's type converters; each enum is stored by its constant name, null as NULL.
 */
class Converters {
    companion object {
        @JvmStatic
        fun fromAmountEaten(value: AmountEaten?): String? = value?.name

        /**
         * valueOf throws IllegalArgumentException when the stored text matches no constant name.
         */
        @JvmStatic
        fun toAmountEaten(value: String?): AmountEaten? = value?.let { AmountEaten.valueOf(it) }

        @JvmStatic
        fun fromTimelineEventType(value: TimelineEventType?): String? = value?.name

        @JvmStatic
        fun toTimelineEventType(value: String?): TimelineEventType? = value?.let { TimelineEventType.valueOf(it) }

        @JvmStatic
        fun toRelationship(value: String?): Relationship? = value?.let { Relationship.valueOf(it) }
    }
}
