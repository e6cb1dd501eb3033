/*
 * Exposes the kotlinx serialization serializer of SleepAtHome through its companion.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

import kotlinx.serialization.KSerializer;

public final class SleepAtHomeCompanion {
    public final KSerializer serializer() {
        return SleepAtHome.Companion.serializer();
    }
}
