/*
 * Returns the KSerializer from Meta's companion object, delegating each call to it.
 */
package com.sytaria.hiyoko.shared.data.timeline;

public final class MetaCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return com.sytaria.hiyoko.shared.data.timeline.Meta.Companion.serializer();
    }
}
