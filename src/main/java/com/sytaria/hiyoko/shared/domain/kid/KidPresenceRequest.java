/*
 * Immutable request key of a family id, a kid id and a forceRefresh flag, with value equality over
 * all three fields.
 */
package com.sytaria.hiyoko.shared.domain.kid;

public final class KidPresenceRequest {
    public final long familyId;
    public final long kidId;
    public final boolean forceRefresh;

    /**
     * The two long ids are adjacent, so a swapped call still compiles; familyId comes first.
     */
    public KidPresenceRequest(long familyId, long kidId, boolean forceRefresh) {
        this.familyId = familyId;
        this.kidId = kidId;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KidPresenceRequest)) {
            return false;
        }
        KidPresenceRequest kidPresenceRequest = (KidPresenceRequest) obj;
        return familyId == kidPresenceRequest.familyId && kidId == kidPresenceRequest.kidId && forceRefresh == kidPresenceRequest.forceRefresh;
    }

    @Override
    public final int hashCode() {
        // Combines as (familyHash*31 + kidHash)*31 + flag, where the flag counts as 1 or 0.
        // familyId 1 and kidId 2 give 1024 with forceRefresh true and 1023 with false, so the flag
        // alone separates otherwise equal keys.
        return ((((((int) (familyId ^ (familyId >>> 32))) * 31) + ((int) (kidId ^ (kidId >>> 32)))) * 31) + (forceRefresh ? 1 : 0));
    }

    @Override
    public final String toString() {
        return new StringBuilder("Params(familyId=").append(familyId).append(", kidId=").append(kidId)
                .append(", forceRefresh=").append(forceRefresh).append(")").toString();
    }
}
