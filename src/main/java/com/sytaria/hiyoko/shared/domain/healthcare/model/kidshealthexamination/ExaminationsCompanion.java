/*
 * Lets Java code obtain the KSerializer for Examinations by delegating to Examinations.Companion
 * on each call.
 */
package com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination;

import kotlinx.serialization.KSerializer;

public final class ExaminationsCompanion {
    public final KSerializer<Examinations> serializer() {
        return Examinations.Companion.serializer();
    }
}
