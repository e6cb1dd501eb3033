/*
 * Lets Java code obtain the KSerializer for GeneralExaminations by delegating to
 * GeneralExaminations.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination;

import kotlinx.serialization.KSerializer;

public final class GeneralExaminationsCompanion {
    public final KSerializer<GeneralExaminations> serializer() {
        return GeneralExaminations.Companion.serializer();
    }
}
