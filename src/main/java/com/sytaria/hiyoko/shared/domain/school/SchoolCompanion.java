/*
 * Returns the kotlinx.serialization serializer for School by delegating to School.Companion.
 */
package com.sytaria.hiyoko.shared.domain.school;

import kotlinx.serialization.KSerializer;

public final class SchoolCompanion {
    public final KSerializer<School> serializer() {
        return School.Companion.serializer();
    }
}
