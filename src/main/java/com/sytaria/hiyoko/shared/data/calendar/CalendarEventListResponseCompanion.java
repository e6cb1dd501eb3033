/*
 * Exposes the kotlinx.serialization serializer of CalendarEventListResponse by delegating to its
 * Kotlin companion.
 */
package com.sytaria.hiyoko.shared.data.calendar;

import kotlinx.serialization.KSerializer;

public final class CalendarEventListResponseCompanion {
    public final KSerializer serializer() {
        return CalendarEventListResponse.Companion.serializer();
    }
}
