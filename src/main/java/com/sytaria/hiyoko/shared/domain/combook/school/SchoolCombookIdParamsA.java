/*
 * Immutable carrier for one long school combook id, compared and hashed by that id alone.
 */
package com.sytaria.hiyoko.shared.domain.combook.school;

public final class SchoolCombookIdParamsA {
    public final long schoolCombookId;

    public SchoolCombookIdParamsA(long schoolCombookId) {
        this.schoolCombookId = schoolCombookId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another SchoolCombookIdParamsA can be equal; a sibling params class holding the
        // same id, or null, returns false.
        if (!(obj instanceof SchoolCombookIdParamsA)) {
            return false;
        }
        SchoolCombookIdParamsA schoolCombookIdParamsA = (SchoolCombookIdParamsA) obj;
        if (this.schoolCombookId == schoolCombookIdParamsA.schoolCombookId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.schoolCombookId;
        // Mixes the high word into the low word. For example, id 0x100000003 gives 0x100000002
        // after the XOR, which narrows to 2.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return "Params(schoolCombookId=" + this.schoolCombookId + ")";
    }
}
