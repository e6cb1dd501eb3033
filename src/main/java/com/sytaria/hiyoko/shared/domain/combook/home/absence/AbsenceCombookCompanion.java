/*
 * Exposes the kotlinx serialization serializer of AbsenceCombook by delegating to its companion
 * object.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.absence;

import kotlinx.serialization.KSerializer;

public final class AbsenceCombookCompanion {
    public final KSerializer serializer() {
        return AbsenceCombook.Companion.serializer();
    }
}
