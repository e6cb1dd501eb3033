/*
 * Exposes the kotlinx serialization serializer of ExplicitNoneFields by delegating to its
 * companion object.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

import kotlinx.serialization.KSerializer;

public final class ExplicitNoneFieldsCompanion {
    public final KSerializer serializer() {
        return ExplicitNoneFields.Companion.serializer();
    }
}
