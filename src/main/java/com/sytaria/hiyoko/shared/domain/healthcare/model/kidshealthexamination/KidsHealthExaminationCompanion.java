/*
 * Lets Java code obtain the KSerializer for KidsHealthExamination by delegating to
 * KidsHealthExamination.Companion on each call.
 */
package com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination;

import kotlinx.serialization.KSerializer;

public final class KidsHealthExaminationCompanion {
    public final KSerializer<KidsHealthExamination> serializer() {
        return KidsHealthExamination.Companion.serializer();
    }
}
