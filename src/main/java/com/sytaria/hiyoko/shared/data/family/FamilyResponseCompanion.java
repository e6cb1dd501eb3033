/*
 * Returns the kotlinx.serialization serializer for FamilyResponse by delegating to that class's
 * companion object.
 */
package com.sytaria.hiyoko.shared.data.family;

import kotlinx.serialization.KSerializer;

public final class FamilyResponseCompanion {
  public final KSerializer<FamilyResponse> serializer() {
    return FamilyResponse.Companion.serializer();
  }
}
