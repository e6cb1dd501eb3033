/*
 * Immutable school id and kid id pair that KidFamilyProfileUseCase's default branch uses to fetch
 * one kid's family profile. Equality, hash and text form cover both fields.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.kidfamilyprofile;


public final class KidFamilyProfileParams {
    public final long kidId;
    public final long schoolId;

    public KidFamilyProfileParams(long schoolId, long kidId) {
        this.schoolId = schoolId;
        this.kidId = kidId;
    }

    @Override
    public final int hashCode() {
        long schoolId = this.schoolId;
        long kidId = this.kidId;
        // Folds each long by XORing its high and low halves, then combines as schoolHash * 31 +
        // kidHash; schoolId 2 and kidId 5 give 62 + 5 = 67.
        return (((int) (schoolId ^ (schoolId >>> 32))) * 31) + ((int) ((kidId >>> 32) ^ kidId));
    }

    @Override
    public final String toString() {
        // Prints under the generic "Params" label, e.g. "Params(schoolId=2, kidId=5)".
        StringBuilder sb = new StringBuilder("Params(schoolId=");
        sb.append(this.schoolId);
        sb.append(", kidId=");
        return sb.append(this.kidId).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KidFamilyProfileParams)) {
            return false;
        }
        KidFamilyProfileParams kidFamilyProfileParams = (KidFamilyProfileParams) obj;
        return this.schoolId == kidFamilyProfileParams.schoolId && this.kidId == kidFamilyProfileParams.kidId;
    }
}
