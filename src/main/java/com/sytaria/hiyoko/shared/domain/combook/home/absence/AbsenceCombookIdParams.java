/*
 * An immutable wrapper around one absence combook id. Equality, hash and text form all derive from
 * that id.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.absence;

public final class AbsenceCombookIdParams {
    public final long absenceCombookId;

    public AbsenceCombookIdParams(long absenceCombookId) {
        this.absenceCombookId = absenceCombookId;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low 32 bits. For example, 7 hashes to 7, and 2^32 + 7
        // hashes to 6, because 1 XOR 7 is 6.
        return (int) (absenceCombookId ^ (absenceCombookId >>> 32));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AbsenceCombookIdParams)) return false;
        AbsenceCombookIdParams other = (AbsenceCombookIdParams) o;
        return this.absenceCombookId == other.absenceCombookId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(absenceCombookId=");
        return builder.append(absenceCombookId).append(")").toString();
    }
}
