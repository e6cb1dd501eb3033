/*
 * An immutable wrapper around one combook id. Equality, hash and text form all derive from that
 * single id.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

public final class CombookIdParams {
    public final long combookId;

    public CombookIdParams(long combookId) {
        this.combookId = combookId;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low 32 bits. For example, id 5 hashes to 5, and id 2^32
        // hashes to 1.
        return (int) (combookId ^ (combookId >>> 32));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CombookIdParams)) return false;
        CombookIdParams other = (CombookIdParams) o;
        return this.combookId == other.combookId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(combookId=");
        return builder.append(combookId).append(")").toString();
    }
}
