/*
 * Immutable value object wrapping one long school combook id, with identity defined purely by that
 * id.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

public final class SchoolCombookIdParamsD {
    public final long schoolCombookId;

    public SchoolCombookIdParamsD(long schoolCombookId) {
        this.schoolCombookId = schoolCombookId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and every other type fail this check, so equal ids held in different params classes
        // never compare equal.
        if (!(obj instanceof SchoolCombookIdParamsD)) {
            return false;
        }
        SchoolCombookIdParamsD schoolCombookIdParamsD = (SchoolCombookIdParamsD) obj;
        if (this.schoolCombookId == schoolCombookIdParamsD.schoolCombookId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.schoolCombookId;
        // Long-to-int folding. For example, id 7 yields 7, and id 2^32 + 7 yields 6, because 1 is
        // XORed into the low bits.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return "Params(schoolCombookId=" + this.schoolCombookId + ")";
    }
}
