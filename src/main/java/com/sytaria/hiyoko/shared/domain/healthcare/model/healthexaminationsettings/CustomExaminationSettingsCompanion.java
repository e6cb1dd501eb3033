/*
 * Lets Java code obtain the kotlinx.serialization KSerializer for CustomExaminationSettings by
 * delegating to CustomExaminationSettings.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings;

import kotlinx.serialization.KSerializer;

public final class CustomExaminationSettingsCompanion {
    public final KSerializer<CustomExaminationSettings> serializer() {
        return CustomExaminationSettings.Companion.serializer();
    }
}
