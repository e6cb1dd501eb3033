/*
 * An immutable wrapper around one presence combook id. Equality, hash and text form all derive
 * from that id.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

public final class PresenceCombookIdParams {
    public final long presenceCombookId;

    public PresenceCombookIdParams(long presenceCombookId) {
        this.presenceCombookId = presenceCombookId;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low 32 bits. For example, id 5 hashes to 5, and id 2^32
        // hashes to 1.
        return (int) (presenceCombookId ^ (presenceCombookId >>> 32));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // This type check keeps it unequal to the Delete, Query and Update wrappers that hold the
        // same id.
        if (!(o instanceof PresenceCombookIdParams)) return false;
        PresenceCombookIdParams other = (PresenceCombookIdParams) o;
        return this.presenceCombookId == other.presenceCombookId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(presenceCombookId=");
        return builder.append(presenceCombookId).append(")").toString();
    }
}
