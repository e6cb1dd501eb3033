/*
 * Immutable request key holding one forceRefresh flag, which alone drives its equality, hash and
 * text form.
 */
package com.sytaria.hiyoko.shared.domain.family;

public final class FamilyListRequest {
    public final boolean forceRefresh;

    public FamilyListRequest(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FamilyListRequest && forceRefresh == ((FamilyListRequest) obj).forceRefresh);
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when forceRefresh is true and 0 otherwise, so the only two possible keys
        // never collide.
        return (forceRefresh ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Params(forceRefresh=" + forceRefresh + ")";
    }
}
