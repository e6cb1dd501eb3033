/*
 * Immutable school id and kid id pair that KidDataRequestUseCase's default branch reads to fetch
 * kid data updates; equality, hash and text form cover both fields.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest;


public final class SchoolKidRequestParams {
    public final long kidId;
    public final long schoolId;

    public SchoolKidRequestParams(long schoolId, long kidId) {
        this.schoolId = schoolId;
        this.kidId = kidId;
    }

    @Override
    public final int hashCode() {
        long schoolId = this.schoolId;
        long kidId = this.kidId;
        // Each long is folded by XORing its halves and combined as schoolHash * 31 + kidHash. For
        // example, schoolId 3 and kidId 4 give 93 + 4 = 97.
        return (((int) (schoolId ^ (schoolId >>> 32))) * 31) + ((int) ((kidId >>> 32) ^ kidId));
    }

    @Override
    public final String toString() {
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
        // The class is final, so this instanceof check accepts only SchoolKidRequestParams, not
        // other classes with the same fields.
        if (!(obj instanceof SchoolKidRequestParams)) {
            return false;
        }
        SchoolKidRequestParams schoolKidRequestParams = (SchoolKidRequestParams) obj;
        return this.schoolId == schoolKidRequestParams.schoolId && this.kidId == schoolKidRequestParams.kidId;
    }
}
