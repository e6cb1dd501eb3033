/*
 * Returns the kotlinx.serialization serializer for KidsHealthExaminationResponse by delegating to
 * that class's companion object.
 */
package com.sytaria.hiyoko.shared.data.healtexamination;

import kotlinx.serialization.KSerializer;

public final class KidsHealthExaminationResponseCompanion {
  public final KSerializer<KidsHealthExaminationResponse> serializer() {
    return KidsHealthExaminationResponse.Companion.serializer();
  }
}
