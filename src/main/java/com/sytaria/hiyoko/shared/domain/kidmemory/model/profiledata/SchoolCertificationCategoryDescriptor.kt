/*
 * Gives SchoolCertificationCategory's EnumNameSerializer when the object is invoked as a function.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata

import com.sytaria.hiyoko.shared.domain.EnumNameSerializer

/**
 * Builds SchoolCertificationCategory's serializer.
 */
object SchoolCertificationCategoryDescriptor : () -> EnumNameSerializer<SchoolCertificationCategory> {
    /**
     * Each call builds a new serializer instance.
     */
    override fun invoke() = EnumNameSerializer("SchoolCertificationCategory", SchoolCertificationCategory.values())
}
