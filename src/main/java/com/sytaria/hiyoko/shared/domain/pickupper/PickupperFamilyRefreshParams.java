/*
 * Immutable key wrapping a single family id; two instances are equal exactly when their familyId
 * values match.
 */
package com.sytaria.hiyoko.shared.domain.pickupper;

public final class PickupperFamilyRefreshParams {
    public final long familyId;

    public PickupperFamilyRefreshParams(long familyId) {
        this.familyId = familyId;
    }

    @Override
    public final int hashCode() {
        long familyId = this.familyId;
        // The folded familyId is multiplied by 31 and then 1 is added, so familyId=3 hashes to 94.
        return (((int) (familyId ^ (familyId >>> 32))) * 31) + 1;
    }

    @Override
    public final String toString() {
        // forceRefresh=true is fixed text and is not read from any field.
        return "Params(familyId=" + this.familyId + ", forceRefresh=true)";
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the type must match and then
        // familyId.
        if (this != obj) {
            if (!(obj instanceof PickupperFamilyRefreshParams)) {
                return false;
            }
            PickupperFamilyRefreshParams pickupperFamilyRefreshParams = (PickupperFamilyRefreshParams) obj;
            if (this.familyId != pickupperFamilyRefreshParams.familyId) {
                return false;
            }
        }
        return true;
    }
}
