/*
 * Returns the kotlinx.serialization serializer for HealthExaminationSettingsResponse by delegating
 * to that class's companion object.
 */
package com.sytaria.hiyoko.shared.data.healtexamination;

import kotlinx.serialization.KSerializer;

public final class HealthExaminationSettingsResponseCompanion {
  public final KSerializer<HealthExaminationSettingsResponse> serializer() {
    return HealthExaminationSettingsResponse.Companion.serializer();
  }
}
