/*
 * Lets Java code obtain the KSerializer for CustomExaminations by delegating to
 * CustomExaminations.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination;

import kotlinx.serialization.KSerializer;

public final class CustomExaminationsCompanion {
    public final KSerializer<CustomExaminations> serializer() {
        return CustomExaminations.Companion.serializer();
    }
}
