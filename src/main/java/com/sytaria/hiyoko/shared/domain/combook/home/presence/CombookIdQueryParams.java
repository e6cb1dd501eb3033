/*
 * An immutable wrapper around one combook id. It has the same shape as CombookIdParams but is a
 * distinct type.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

public final class CombookIdQueryParams {
    public final long combookId;

    public CombookIdQueryParams(long combookId) {
        this.combookId = combookId;
    }

    @Override
    public final int hashCode() {
        return (int) (combookId ^ (combookId >>> 32));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // An instance never equals a CombookIdParams, even one holding the same id, because of
        // this type check.
        if (!(o instanceof CombookIdQueryParams)) return false;
        CombookIdQueryParams other = (CombookIdQueryParams) o;
        return this.combookId == other.combookId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(combookId=");
        return builder.append(combookId).append(")").toString();
    }
}
