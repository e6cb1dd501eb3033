/*
 * An immutable wrapper around one presence combook id. Equality, hash and text form all derive
 * from that id.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

public final class PresenceCombookIdUpdateParams {
    public final long presenceCombookId;

    public PresenceCombookIdUpdateParams(long presenceCombookId) {
        this.presenceCombookId = presenceCombookId;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low 32 bits. For example, id 3 hashes to 3, and id 2^32
        // + 3 hashes to 2, because 1 XOR 3 is 2.
        return (int) (presenceCombookId ^ (presenceCombookId >>> 32));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // An instance never equals another wrapper class, even one holding the same id.
        if (!(o instanceof PresenceCombookIdUpdateParams)) return false;
        PresenceCombookIdUpdateParams other = (PresenceCombookIdUpdateParams) o;
        return this.presenceCombookId == other.presenceCombookId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(presenceCombookId=");
        return builder.append(presenceCombookId).append(")").toString();
    }
}
