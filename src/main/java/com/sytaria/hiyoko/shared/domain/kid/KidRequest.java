/*
 * Immutable request key of a family id and a forceRefresh flag, equal only when both match.
 */
package com.sytaria.hiyoko.shared.domain.kid;

/**
 * @property familyId 家族ID
 */
public final class KidRequest {
    public final long familyId;
    public final boolean forceRefresh;

    /**
     * The flag comes before the id, the reverse of the field order.
     */
    public KidRequest(boolean forceRefresh, long familyId) {
        this.familyId = familyId;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof KidRequest && familyId == ((KidRequest) obj).familyId && forceRefresh == ((KidRequest) obj).forceRefresh);
    }

    @Override
    public final int hashCode() {
        // Computed as familyHash*31 plus 1 or 0 for the flag; familyId 3 with forceRefresh true
        // hashes to 94, and with false to 93.
        return ((((int) (familyId ^ (familyId >>> 32))) * 31) + (forceRefresh ? 1 : 0));
    }

    @Override
    public final String toString() {
        return new StringBuilder("Params(familyId=").append(familyId).append(", forceRefresh=").append(forceRefresh).append(")").toString();
    }
}
