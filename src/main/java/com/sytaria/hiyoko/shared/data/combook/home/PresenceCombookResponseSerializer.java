/*
 * Returns the kotlinx serializer that PresenceCombookResponse's companion provides.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

public final class PresenceCombookResponseSerializer {
    public final kotlinx.serialization.KSerializer serializer() {
        return PresenceCombookResponse.Companion.serializer();
    }
}
