/*
 * An immutable wrapper around one presence combook id. Equality, hash and text form all derive
 * from that id.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

public final class PresenceCombookIdQueryParams {
    public final long presenceCombookId;

    public PresenceCombookIdQueryParams(long presenceCombookId) {
        this.presenceCombookId = presenceCombookId;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low 32 bits. For example, id 12 hashes to 12, and id
        // 2^32 + 12 hashes to 13, because 1 XOR 12 is 13.
        return (int) (presenceCombookId ^ (presenceCombookId >>> 32));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // An instance never equals another wrapper class, even one holding the same id.
        if (!(o instanceof PresenceCombookIdQueryParams)) return false;
        PresenceCombookIdQueryParams other = (PresenceCombookIdQueryParams) o;
        return this.presenceCombookId == other.presenceCombookId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(presenceCombookId=");
        return builder.append(presenceCombookId).append(")").toString();
    }
}
