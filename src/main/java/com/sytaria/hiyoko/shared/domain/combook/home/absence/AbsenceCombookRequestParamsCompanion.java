/*
 * Exposes the kotlinx serialization serializer of AbsenceCombookRequestParams by delegating to its
 * companion object.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.absence;

import kotlinx.serialization.KSerializer;

public final class AbsenceCombookRequestParamsCompanion {
    public final KSerializer serializer() {
        return AbsenceCombookRequestParams.Companion.serializer();
    }
}
