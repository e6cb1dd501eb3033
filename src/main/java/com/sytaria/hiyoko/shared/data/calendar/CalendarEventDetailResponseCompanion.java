/*
 * Exposes the kotlinx.serialization serializer of CalendarEventDetailResponse by delegating to its
 * Kotlin companion.
 */
package com.sytaria.hiyoko.shared.data.calendar;

import kotlinx.serialization.KSerializer;

public final class CalendarEventDetailResponseCompanion {
    public final KSerializer serializer() {
        return CalendarEventDetailResponse.Companion.serializer();
    }
}
