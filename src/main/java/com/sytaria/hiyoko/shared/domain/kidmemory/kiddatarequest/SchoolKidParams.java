/*
 * Immutable value pairing a school id with a kid id, with equality, hashing and text form based on
 * both fields.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest;


public final class SchoolKidParams {
    public final long kidId;
    public final long schoolId;

    public SchoolKidParams(long schoolId, long kidId) {
        this.schoolId = schoolId;
        this.kidId = kidId;
    }

    @Override
    public final int hashCode() {
        long schoolId = this.schoolId;
        long kidId = this.kidId;
        // Folds each long to an int by XORing its high and low halves, then combines them as
        // schoolHash * 31 + kidHash; schoolId 1 and kidId 2 give 31 + 2 = 33.
        return (((int) (schoolId ^ (schoolId >>> 32))) * 31) + ((int) ((kidId >>> 32) ^ kidId));
    }

    @Override
    public final String toString() {
        // The label is "Params", not the class name, so schoolId 1 and kidId 2 print as
        // "Params(schoolId=1, kidId=2)".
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
        if (!(obj instanceof SchoolKidParams)) {
            return false;
        }
        SchoolKidParams schoolKidParams = (SchoolKidParams) obj;
        return this.schoolId == schoolKidParams.schoolId && this.kidId == schoolKidParams.kidId;
    }
}
