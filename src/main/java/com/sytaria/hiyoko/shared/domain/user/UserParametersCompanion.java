/*
 * Returns UserParameters' serializer by delegating to its companion.
 */
package com.sytaria.hiyoko.shared.domain.user;

import kotlinx.serialization.KSerializer;

public final class UserParametersCompanion {
    public final KSerializer serializer() {
        return UserParameters.Companion.serializer();
    }
}
