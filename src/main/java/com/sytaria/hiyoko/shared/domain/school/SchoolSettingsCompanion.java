package com.sytaria.hiyoko.shared.domain.school;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the serializer for SchoolSettings.
 */
public final class SchoolSettingsCompanion {
    public final KSerializer<SchoolSettings> serializer() {
        return SchoolSettings.Companion.serializer();
    }
}
