package com.sytaria.hiyoko.shared.domain.kidmemory.kidfamilyprofile;

import androidx.compose.ui.g;

/**
 * Single-id params for operation 0 of KidFamilyProfileUseCase.
 */
public final class SchoolIdParams {
    public final long schoolId;

    public SchoolIdParams(long schoolId) {
        this.schoolId = schoolId;
    }

    @Override
    public final int hashCode() {
        long schoolId = this.schoolId;
        // Matches Long.hashCode(schoolId), so an id of 5 hashes to 5.
        return (int) (schoolId ^ (schoolId >>> 32));
    }

    @Override
    public final String toString() {
        return g.I(this.schoolId, ")", new StringBuilder("Params(schoolId="));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchoolIdParams)) {
            return false;
        }
        return this.schoolId == ((SchoolIdParams) obj).schoolId;
    }
}
