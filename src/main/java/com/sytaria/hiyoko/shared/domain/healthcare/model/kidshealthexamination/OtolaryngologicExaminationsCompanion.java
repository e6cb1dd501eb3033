/*
 * Lets Java code obtain the KSerializer for OtolaryngologicExaminations by delegating to
 * OtolaryngologicExaminations.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination;

import kotlinx.serialization.KSerializer;

public final class OtolaryngologicExaminationsCompanion {
    public final KSerializer<OtolaryngologicExaminations> serializer() {
        return OtolaryngologicExaminations.Companion.serializer();
    }
}
