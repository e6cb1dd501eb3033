/*
 * Returns the kotlinx.serialization serializer for FamilyUserResponse by delegating to that
 * class's companion object.
 */
package com.sytaria.hiyoko.shared.data.family;

import kotlinx.serialization.KSerializer;

public final class FamilyUserResponseCompanion {
  public final KSerializer<FamilyUserResponse> serializer() {
    return FamilyUserResponse.Companion.serializer();
  }
}
