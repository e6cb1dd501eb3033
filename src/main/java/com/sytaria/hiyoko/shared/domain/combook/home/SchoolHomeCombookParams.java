/*
 * An immutable pair of a school id and a home combook id. Equality needs both ids to match, and
 * the hash and text form combine both in the order schoolId, then homeCombookId.
 */
package com.sytaria.hiyoko.shared.domain.combook.home;


public final class SchoolHomeCombookParams {
    public final long schoolId;
    public final long homeCombookId;

    public SchoolHomeCombookParams(long schoolId, long homeCombookId) {
        this.schoolId = schoolId;
        this.homeCombookId = homeCombookId;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // Folds each long to an int, multiplies the first by 31 and adds the second. For example,
        // (2, 7) hashes to 62 + 7 = 69, while (7, 2) hashes to 217 + 2 = 219, so swapping the ids
        // changes the hash.
        hash = (int) (schoolId ^ (schoolId >>> 32)) * 31 + (int) (homeCombookId ^ (homeCombookId >>> 32));
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SchoolHomeCombookParams)) return false;
        SchoolHomeCombookParams other = (SchoolHomeCombookParams) o;
        // The ids are compared in field order, and a mismatch on either returns false.
        if (this.schoolId != other.schoolId) return false;
        if (this.homeCombookId != other.homeCombookId) return false;
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(schoolId=").append(schoolId).append(", homeCombookId=");
        return builder.append(homeCombookId).append(")").toString();
    }
}
