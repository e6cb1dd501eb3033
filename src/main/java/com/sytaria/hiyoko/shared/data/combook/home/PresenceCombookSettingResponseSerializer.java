/*
 * Returns the kotlinx serializer that PresenceCombookSettingResponse's companion provides.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

public final class PresenceCombookSettingResponseSerializer {
    public final kotlinx.serialization.KSerializer serializer() {
        return PresenceCombookSettingResponse.Companion.serializer();
    }
}
