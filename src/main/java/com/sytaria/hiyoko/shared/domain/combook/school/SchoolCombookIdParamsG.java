/*
 * Holds a single long school combook id as an immutable value, so equal ids give equal objects and
 * equal hashes.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

public final class SchoolCombookIdParamsG {
    public final long schoolCombookId;

    public SchoolCombookIdParamsG(long schoolCombookId) {
        this.schoolCombookId = schoolCombookId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is limited to this exact class, which means a null argument, or another params
        // type with the same id, yields false.
        if (!(obj instanceof SchoolCombookIdParamsG)) {
            return false;
        }
        SchoolCombookIdParamsG schoolCombookIdParamsG = (SchoolCombookIdParamsG) obj;
        if (this.schoolCombookId == schoolCombookIdParamsG.schoolCombookId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.schoolCombookId;
        // Hashing folds the top 32 bits onto the bottom 32. For example, id 3 gives 3, and id 3 *
        // 2^32 gives 3.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return "Params(schoolCombookId=" + this.schoolCombookId + ")";
    }
}
