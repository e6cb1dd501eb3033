/*
 * Exposes the kotlinx serialization serializer of Teacher through its companion.
 */
package com.sytaria.hiyoko.shared.domain.combook;

import kotlinx.serialization.KSerializer;

public final class TeacherCompanion {
    public final KSerializer serializer() {
        return Teacher.Companion.serializer();
    }
}
