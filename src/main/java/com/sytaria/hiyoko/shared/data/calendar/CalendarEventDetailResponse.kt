package com.sytaria.hiyoko.shared.data.calendar

import com.sytaria.hiyoko.shared.domain.calendar.CalendarEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * カレンダーイベント詳細レスポンス
 */
@Serializable
data class CalendarEventDetailResponse(
    @SerialName("organization_calendar_event") val event: CalendarEvent,
)
