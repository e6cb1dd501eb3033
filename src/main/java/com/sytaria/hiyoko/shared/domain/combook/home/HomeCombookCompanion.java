/*
 * Exposes the kotlinx serialization serializer of HomeCombook by delegating to its companion.
 */
package com.sytaria.hiyoko.shared.domain.combook.home;

import kotlinx.serialization.KSerializer;

public final class HomeCombookCompanion {
    public final KSerializer serializer() {
        return HomeCombook.Companion.serializer();
    }
}
