/*
 * Returns UpdatePickUpperRequest's serializer from its Companion so that Java code can obtain it.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

public final class UpdatePickUpperRequestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return UpdatePickUpperRequest.Companion.serializer();
    }
}
