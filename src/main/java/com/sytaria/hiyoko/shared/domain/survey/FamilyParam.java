/*
 * Immutable parameter wrapping one family id, which alone decides its equality and hash.
 */
package com.sytaria.hiyoko.shared.domain.survey;

public final class FamilyParam {
    public final long familyId;

    public FamilyParam(long familyId) {
        this.familyId = familyId;
    }

    @Override
    public final int hashCode() {
        long familyId = this.familyId;
        // The high and low halves are folded with XOR, so familyId 5 hashes to 5 and familyId -1,
        // whose halves are all ones, hashes to 0.
        return (int) (familyId ^ (familyId >>> 32));
    }

    @Override
    public final String toString() {
        return "Param(familyId=" + this.familyId + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FamilyParam) && this.familyId == ((FamilyParam) obj).familyId;
    }
}
