/*
 * Returns the kotlinx serializer that PresenceCombookRequest's companion provides.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

public final class PresenceCombookRequestSerializer {
    public final kotlinx.serialization.KSerializer serializer() {
        return PresenceCombookRequest.Companion.serializer();
    }
}
