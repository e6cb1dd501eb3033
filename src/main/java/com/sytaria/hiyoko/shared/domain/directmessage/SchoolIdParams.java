/*
 * Holds one schoolId as an immutable value whose equality, hash and text form depend only on that
 * id, so two instances with the same id can stand in for each other as map keys.
 */
package com.sytaria.hiyoko.shared.domain.directmessage;

public final class SchoolIdParams {
    public final long schoolId;

    public SchoolIdParams(long schoolId) {
        this.schoolId = schoolId;
    }

    @Override
    public final int hashCode() {
        long schoolId = this.schoolId;
        // The high and low 32-bit halves are XORed, the same result as Long.hashCode; schoolId 5
        // hashes to 5.
        return (int) (schoolId ^ (schoolId >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(schoolId=");
        return builder.append(schoolId).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SchoolIdParams)) {
            return false;
        }
        SchoolIdParams other = (SchoolIdParams) o;
        return schoolId == other.schoolId;
    }
}
