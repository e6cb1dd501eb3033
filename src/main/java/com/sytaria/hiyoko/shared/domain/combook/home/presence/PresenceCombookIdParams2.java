/*
 * Immutable wrapper around one long presence combook id. equals, hashCode and toString all depend
 * only on that id, so instances with equal ids are interchangeable as keys.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

public final class PresenceCombookIdParams2 {
    public final long presenceCombookId;

    public PresenceCombookIdParams2(long presenceCombookId) {
        this.presenceCombookId = presenceCombookId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An instanceof check rejects null and every other type, including CombookIdParams2
        // carrying the same number.
        if (!(obj instanceof PresenceCombookIdParams2)) {
            return false;
        }
        PresenceCombookIdParams2 presenceCombookIdParams2 = (PresenceCombookIdParams2) obj;
        if (this.presenceCombookId == presenceCombookIdParams2.presenceCombookId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.presenceCombookId;
        // XORs the upper half of the id into the lower half and keeps the low 32 bits. For
        // example, id -1 gives 0xFFFFFFFF ^ 0xFFFFFFFF, which is 0.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return "Params(presenceCombookId=" + this.presenceCombookId + ")";
    }
}
