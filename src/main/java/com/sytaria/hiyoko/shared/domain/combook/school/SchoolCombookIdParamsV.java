/*
 * Stores one long school combook id immutably, and equals and hashCode compare or hash nothing
 * else.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

public final class SchoolCombookIdParamsV {
    public final long schoolCombookId;

    public SchoolCombookIdParamsV(long schoolCombookId) {
        this.schoolCombookId = schoolCombookId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test filters out null and all other types, so same-id instances of
        // sibling params classes stay unequal.
        if (!(obj instanceof SchoolCombookIdParamsV)) {
            return false;
        }
        SchoolCombookIdParamsV schoolCombookIdParamsV = (SchoolCombookIdParamsV) obj;
        if (this.schoolCombookId == schoolCombookIdParamsV.schoolCombookId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.schoolCombookId;
        // Folds the high 32 bits into the low 32. For example, id 10 gives 10, and id 2^33 gives
        // 2.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return "Params(schoolCombookId=" + this.schoolCombookId + ")";
    }
}
