/*
 * Lets Java code obtain the KSerializer for BodyMeasurements by delegating to
 * BodyMeasurements.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination;

import kotlinx.serialization.KSerializer;

public final class BodyMeasurementsCompanion {
    public final KSerializer<BodyMeasurements> serializer() {
        return BodyMeasurements.Companion.serializer();
    }
}
