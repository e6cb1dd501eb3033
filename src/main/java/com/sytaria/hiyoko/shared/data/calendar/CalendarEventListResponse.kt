package com.sytaria.hiyoko.shared.data.calendar

import com.sytaria.hiyoko.shared.domain.calendar.CalendarEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * カレンダーイベント一覧レスポンス
 */
@Serializable
data class CalendarEventListResponse(
    @SerialName("organization_calendar_events") val eventList: List<CalendarEvent>,
)
