/*
 * Returns the kotlinx serializer that Meta's companion provides.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

public final class MetaSerializer {
    public final kotlinx.serialization.KSerializer serializer() {
        return Meta.Companion.serializer();
    }
}
