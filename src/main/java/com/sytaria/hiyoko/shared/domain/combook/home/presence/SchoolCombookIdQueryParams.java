/*
 * An immutable wrapper around one school combook id. It has the same shape as
 * SchoolCombookIdParams but is a separate type.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

public final class SchoolCombookIdQueryParams {
    public final long schoolCombookId;

    public SchoolCombookIdQueryParams(long schoolCombookId) {
        this.schoolCombookId = schoolCombookId;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low 32 bits. For example, id 4 hashes to 4, and id 2^32
        // hashes to 1.
        return (int) (schoolCombookId ^ (schoolCombookId >>> 32));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // An instance never equals a SchoolCombookIdParams, even one holding the same id.
        if (!(o instanceof SchoolCombookIdQueryParams)) return false;
        SchoolCombookIdQueryParams other = (SchoolCombookIdQueryParams) o;
        return this.schoolCombookId == other.schoolCombookId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(schoolCombookId=");
        return builder.append(schoolCombookId).append(")").toString();
    }
}
