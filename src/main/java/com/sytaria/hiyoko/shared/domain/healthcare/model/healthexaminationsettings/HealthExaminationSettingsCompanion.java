/*
 * Lets Java code obtain the kotlinx.serialization KSerializer for HealthExaminationSettings by
 * delegating to HealthExaminationSettings.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings;

import kotlinx.serialization.KSerializer;

public final class HealthExaminationSettingsCompanion {
    public final KSerializer<HealthExaminationSettings> serializer() {
        return HealthExaminationSettings.Companion.serializer();
    }
}
