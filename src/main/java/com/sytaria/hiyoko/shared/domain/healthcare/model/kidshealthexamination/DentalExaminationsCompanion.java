/*
 * Lets Java code obtain the KSerializer for DentalExaminations by delegating to
 * DentalExaminations.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination;

import kotlinx.serialization.KSerializer;

public final class DentalExaminationsCompanion {
    public final KSerializer<DentalExaminations> serializer() {
        return DentalExaminations.Companion.serializer();
    }
}
