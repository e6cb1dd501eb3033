/*
 * Immutable school, kid and update id triple that case 2 of KidDataRequestUseCase passes to its
 * coroutine. Equality, hashing and text form use all three ids.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest;


public final class SchoolKidUpdateParams {
    public final long kidId;
    public final long schoolId;
    public final long updateId;

    public SchoolKidUpdateParams(long schoolId, long kidId, long updateId) {
        this.schoolId = schoolId;
        this.kidId = kidId;
        this.updateId = updateId;
    }

    @Override
    public final int hashCode() {
        long schoolId = this.schoolId;
        long kidId = this.kidId;
        // Each id is folded to an int by XORing its high and low halves, then the three are
        // chained with factor 31. For example, ids 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 33 * 31
        // + 3 = 1026.
        int i = (((int) (schoolId ^ (schoolId >>> 32))) * 31) + ((int) (kidId ^ (kidId >>> 32)));
        long updateId = this.updateId;
        return (i * 31) + ((int) ((updateId >>> 32) ^ updateId));
    }

    @Override
    public final String toString() {
        // Prints all three ids under the generic "Params" label, e.g. "Params(schoolId=1, kidId=2,
        // updateId=3)".
        StringBuilder sb = new StringBuilder("Params(schoolId=");
        sb.append(this.schoolId);
        sb.append(", kidId=");
        sb.append(this.kidId);
        sb.append(", updateId=");
        return sb.append(this.updateId).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchoolKidUpdateParams)) {
            return false;
        }
        SchoolKidUpdateParams schoolKidUpdateParams = (SchoolKidUpdateParams) obj;
        // Two instances are equal only when all three ids match; differing in updateId alone makes
        // them unequal.
        return this.schoolId == schoolKidUpdateParams.schoolId && this.kidId == schoolKidUpdateParams.kidId && this.updateId == schoolKidUpdateParams.updateId;
    }
}
