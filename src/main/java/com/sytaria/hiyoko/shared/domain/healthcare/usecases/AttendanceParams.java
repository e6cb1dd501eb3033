/*
 * Immutable key made of a school id, a kid id and a school year, with value equality over all
 * three fields.
 */
package com.sytaria.hiyoko.shared.domain.healthcare.usecases;

public final class AttendanceParams {
    public final long kidId;
    public final long schoolId;
    public final int schoolYear;

    /**
     * Arguments arrive as schoolYear, schoolId, kidId, unlike the field order; both ids are long,
     * so swapping them still compiles and must be avoided.
     */
    public AttendanceParams(int schoolYear, long schoolId, long kidId) {
        this.schoolId = schoolId;
        this.kidId = kidId;
        this.schoolYear = schoolYear;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttendanceParams)) {
            return false;
        }
        AttendanceParams attendanceParams = (AttendanceParams) obj;
        return schoolId == attendanceParams.schoolId && kidId == attendanceParams.kidId && schoolYear == attendanceParams.schoolYear;
    }

    @Override
    public final int hashCode() {
        // Each long is folded by XOR of its halves, then combined as (schoolId*31 + kidId)*31 +
        // schoolYear; schoolId 1, kidId 2, schoolYear 3 gives 1026.
        return (((int) (schoolId ^ (schoolId >>> 32)) * 31 + (int) (kidId ^ (kidId >>> 32))) * 31) + schoolYear;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Params(forceRefresh=false, schoolId=").append(schoolId)
                .append(", kidId=").append(kidId).append(", schoolYear=").append(schoolYear).append(")").toString();
    }
}
