/*
 * Immutable wrapper for one long school combook id, whose equality, hash and text form derive from
 * that id only.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

public final class SchoolCombookIdParamsR {
    public final long schoolCombookId;

    public SchoolCombookIdParamsR(long schoolCombookId) {
        this.schoolCombookId = schoolCombookId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only instances of this exact class can match; null or another params type returns false
        // even when the number is the same.
        if (!(obj instanceof SchoolCombookIdParamsR)) {
            return false;
        }
        SchoolCombookIdParamsR schoolCombookIdParamsR = (SchoolCombookIdParamsR) obj;
        if (this.schoolCombookId == schoolCombookIdParamsR.schoolCombookId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.schoolCombookId;
        // XOR folding of the long. For example, id 1 gives 1, and id -2 gives 0xFFFFFFFE ^
        // 0xFFFFFFFF, which is 1.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return "Params(schoolCombookId=" + this.schoolCombookId + ")";
    }
}
