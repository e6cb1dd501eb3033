/*
 * Immutable single-field key built around a long school combook id, with value-based equals and
 * hashCode.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

public final class SchoolCombookIdParamsI {
    public final long schoolCombookId;

    public SchoolCombookIdParamsI(long schoolCombookId) {
        this.schoolCombookId = schoolCombookId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and any object that is not a SchoolCombookIdParamsI before the cast, so the
        // cast cannot fail.
        if (!(obj instanceof SchoolCombookIdParamsI)) {
            return false;
        }
        SchoolCombookIdParamsI schoolCombookIdParamsI = (SchoolCombookIdParamsI) obj;
        if (this.schoolCombookId == schoolCombookIdParamsI.schoolCombookId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.schoolCombookId;
        // Combines both halves of the id. For example, id 0xFFFFFFFF gives 0xFFFFFFFF, which
        // narrows to -1.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return "Params(schoolCombookId=" + this.schoolCombookId + ")";
    }
}
