/*
 * Returns the KSerializer that UpdateAbsenceCombookRequest's Companion provides, for callers
 * written in Java.
 */
package com.sytaria.hiyoko.shared.data.combook.home;

public final class UpdateAbsenceCombookRequestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return UpdateAbsenceCombookRequest.Companion.serializer();
    }
}
