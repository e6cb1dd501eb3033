/*
 * Returns the kotlinx serializer that HomeCombookResponse's companion provides.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

public final class HomeCombookResponseSerializer {
    public final kotlinx.serialization.KSerializer serializer() {
        return HomeCombookResponse.Companion.serializer();
    }
}
