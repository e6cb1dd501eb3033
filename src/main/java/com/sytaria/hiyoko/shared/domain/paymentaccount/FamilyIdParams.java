/*
 * Wraps one family id as an immutable value object; equality and hash depend only on familyId, so
 * two instances with the same id act as the same key.
 */
package com.sytaria.hiyoko.shared.domain.paymentaccount;

public final class FamilyIdParams {

    public final long familyId;

    public FamilyIdParams(final long familyId) {
        this.familyId = familyId;
    }

    public final int hashCode() {
        // Uses seed 1 times 31 plus the field hash; for example, familyId 2 gives 31 + 2 = 33.
        return 31 + Long.hashCode(this.familyId);
    }

    public final String toString() {
        return "Param(forceRefresh=true, familyId=" + this.familyId + ")";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FamilyIdParams)) {
            return false;
        }
        final FamilyIdParams that = (FamilyIdParams) other;
        return this.familyId == that.familyId;
    }
}
