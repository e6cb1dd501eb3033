/*
 * Immutable key wrapping one school id, which alone decides its equality and hash.
 */
package com.sytaria.hiyoko.shared.domain.school;

public final class SchoolIdParams {
    public final long schoolId;

    public SchoolIdParams(long schoolId) {
        this.schoolId = schoolId;
    }

    @Override
    public final int hashCode() {
        long schoolId = this.schoolId;
        // The high and low halves are folded together with XOR, so schoolId 4294967297, whose two
        // halves are both 1, hashes to 0.
        return (int) (schoolId ^ (schoolId >>> 32));
    }

    @Override
    public final String toString() {
        return "Params(schoolId=" + this.schoolId + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other types fail the instanceof check.
        return (obj instanceof SchoolIdParams) && this.schoolId == ((SchoolIdParams) obj).schoolId;
    }
}
