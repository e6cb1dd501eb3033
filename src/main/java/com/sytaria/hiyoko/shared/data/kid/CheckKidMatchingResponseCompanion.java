/*
 * Returns the kotlinx.serialization serializer for CheckKidMatchingResponse by delegating to that
 * class's companion object.
 */
package com.sytaria.hiyoko.shared.data.kid;

import kotlinx.serialization.KSerializer;

public final class CheckKidMatchingResponseCompanion {
  public final KSerializer<CheckKidMatchingResponse> serializer() {
    return CheckKidMatchingResponse.Companion.serializer();
  }
}
