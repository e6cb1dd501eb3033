/*
 * An immutable wrapper around one presence combook id. Equality, hash and text form all derive
 * from that id.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

public final class PresenceCombookIdValue {
    public final long presenceCombookId;

    public PresenceCombookIdValue(long presenceCombookId) {
        this.presenceCombookId = presenceCombookId;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low 32 bits. For example, id 6 hashes to 6, and id 2^32
        // hashes to 1.
        return (int) (presenceCombookId ^ (presenceCombookId >>> 32));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PresenceCombookIdValue)) return false;
        PresenceCombookIdValue other = (PresenceCombookIdValue) o;
        return this.presenceCombookId == other.presenceCombookId;
    }

    @Override
    public final String toString() {
        // The printed label is Params, the same as the other wrappers, so the text alone does not
        // tell this class apart.
        StringBuilder builder = new StringBuilder("Params(presenceCombookId=");
        return builder.append(presenceCombookId).append(")").toString();
    }
}
