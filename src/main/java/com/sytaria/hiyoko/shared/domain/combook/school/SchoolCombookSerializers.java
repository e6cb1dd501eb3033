/*
 * Provides SchoolCombook's kotlinx.serialization serializer by delegating to its companion object.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

import kotlinx.serialization.KSerializer;

public final class SchoolCombookSerializers {
    public final KSerializer<SchoolCombook> serializer() {
        return SchoolCombook.Companion.serializer();
    }
}
