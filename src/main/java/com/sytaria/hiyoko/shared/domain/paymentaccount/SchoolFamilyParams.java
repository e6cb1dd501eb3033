/*
 * Pairs a family id with a school id as an immutable value object; equality needs both ids to
 * match, and the hash mixes both so that swapped ids usually hash differently.
 */
package com.sytaria.hiyoko.shared.domain.paymentaccount;

public final class SchoolFamilyParams {

    public final long familyId;
    public final long schoolId;

    /**
     * Takes familyId first and schoolId second; both are plain longs, so swapping the arguments
     * compiles but yields a different key.
     */
    public SchoolFamilyParams(final long familyId, final long schoolId) {
        this.familyId = familyId;
        this.schoolId = schoolId;
    }

    public final int hashCode() {
        // Example: familyId 1 and schoolId 2 give (1 + 31) * 31 + 2 = 994, while swapped ids give
        // (2 + 31) * 31 + 1 = 1024.
        return ((Long.hashCode(this.familyId) + 31) * 31) + Long.hashCode(this.schoolId);
    }

    public final String toString() {
        return "Param(forceRefresh=true, familyId=" + this.familyId + ", schoolId=" + this.schoolId + ")";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SchoolFamilyParams)) {
            return false;
        }
        final SchoolFamilyParams that = (SchoolFamilyParams) other;
        return this.familyId == that.familyId && this.schoolId == that.schoolId;
    }
}
