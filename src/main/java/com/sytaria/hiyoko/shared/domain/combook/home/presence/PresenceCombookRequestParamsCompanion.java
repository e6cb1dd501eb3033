/*
 * Exposes the kotlinx serialization serializer of PresenceCombookRequestParams by delegating to
 * its companion object.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

import kotlinx.serialization.KSerializer;

public final class PresenceCombookRequestParamsCompanion {
    public final KSerializer serializer() {
        return PresenceCombookRequestParams.Companion.serializer();
    }
}
