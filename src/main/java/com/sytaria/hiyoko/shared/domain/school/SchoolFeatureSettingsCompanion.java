/*
 * Returns the kotlinx.serialization serializer for SchoolFeatureSettings by delegating to its
 * Companion object.
 */
package com.sytaria.hiyoko.shared.domain.school;

import kotlinx.serialization.KSerializer;

public final class SchoolFeatureSettingsCompanion {
    public final KSerializer<SchoolFeatureSettings> serializer() {
        return SchoolFeatureSettings.Companion.serializer();
    }
}
