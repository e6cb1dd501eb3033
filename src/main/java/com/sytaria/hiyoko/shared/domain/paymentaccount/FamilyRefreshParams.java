/*
 * Pairs a family id with a force-refresh flag as an immutable value object, so both fields must
 * match for two instances to be equal or to share a hash.
 */
package com.sytaria.hiyoko.shared.domain.paymentaccount;

public final class FamilyRefreshParams {

    public final long familyId;
    public final boolean forceRefresh;

    /**
     * The flag comes before the id here, the reverse of the field order, so callers must pass
     * (forceRefresh, familyId).
     */
    public FamilyRefreshParams(final boolean forceRefresh, final long familyId) {
        this.familyId = familyId;
        this.forceRefresh = forceRefresh;
    }

    public final int hashCode() {
        // Example: familyId 3 with forceRefresh true gives 3 * 31 + 1 = 94; the same id with false
        // gives 93.
        return (Long.hashCode(this.familyId) * 31) + (this.forceRefresh ? 1 : 0);
    }

    public final String toString() {
        return "Params(familyId=" + this.familyId + ", forceRefresh=" + this.forceRefresh + ")";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FamilyRefreshParams)) {
            return false;
        }
        return this.familyId == ((FamilyRefreshParams) other).familyId && this.forceRefresh == ((FamilyRefreshParams) other).forceRefresh;
    }
}
