/*
 * Immutable key holding only a family id, with equality and hash depending on familyId alone.
 */
package com.sytaria.hiyoko.shared.domain.pickupper;

public final class PickupperFamilyParams {
    public final long familyId;

    public PickupperFamilyParams(long familyId) {
        this.familyId = familyId;
    }

    @Override
    public final int hashCode() {
        long familyId = this.familyId;
        // The folded familyId is multiplied by 31 and a fixed 1 is added, so familyId=2 gives 63;
        // the constant shifts every hash equally and so changes no collisions.
        return (((int) (familyId ^ (familyId >>> 32))) * 31) + 1;
    }

    @Override
    public final String toString() {
        // The forceRefresh=true text is literal and has no field behind it.
        return "Params(familyId=" + this.familyId + ", forceRefresh=true)";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PickupperFamilyParams)) {
                return false;
            }
            PickupperFamilyParams pickupperFamilyParams = (PickupperFamilyParams) obj;
            if (this.familyId != pickupperFamilyParams.familyId) {
                return false;
            }
        }
        return true;
    }
}
