/*
 * Exposes the kotlinx serialization serializer of AttendanceInfo by delegating to its companion.
 */
package com.sytaria.hiyoko.shared.domain.combook;

import kotlinx.serialization.KSerializer;

public final class AttendanceInfoCompanion {
    public final KSerializer serializer() {
        return AttendanceInfo.Companion.serializer();
    }
}
