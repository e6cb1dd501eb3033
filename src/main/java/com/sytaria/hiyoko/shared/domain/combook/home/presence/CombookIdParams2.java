/*
 * Immutable holder for one long combook id, where equality and hashing depend only on that id, so
 * two instances built from the same id match as map keys or set members.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

public final class CombookIdParams2 {
    public final long combookId;

    public CombookIdParams2(long combookId) {
        this.combookId = combookId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombookIdParams2)) {
            return false;
        }
        CombookIdParams2 combookIdParams2 = (CombookIdParams2) obj;
        if (this.combookId == combookIdParams2.combookId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.combookId;
        // Folds the high 32 bits into the low 32 before narrowing. For example, id 5 hashes to 5,
        // and id 2^32 hashes to 1 rather than 0.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return "Params(combookId=" + this.combookId + ")";
    }
}
