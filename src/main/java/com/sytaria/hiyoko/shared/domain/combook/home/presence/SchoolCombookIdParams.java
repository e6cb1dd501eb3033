/*
 * An immutable wrapper around one school combook id. Equality, hash and text form all derive from
 * that id.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

public final class SchoolCombookIdParams {
    public final long schoolCombookId;

    public SchoolCombookIdParams(long schoolCombookId) {
        this.schoolCombookId = schoolCombookId;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low 32 bits. For example, id 8 hashes to 8, and id 2^32
        // + 8 hashes to 9, because 1 XOR 8 is 9.
        return (int) (schoolCombookId ^ (schoolCombookId >>> 32));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SchoolCombookIdParams)) return false;
        SchoolCombookIdParams other = (SchoolCombookIdParams) o;
        return this.schoolCombookId == other.schoolCombookId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(schoolCombookId=");
        return builder.append(schoolCombookId).append(")").toString();
    }
}
