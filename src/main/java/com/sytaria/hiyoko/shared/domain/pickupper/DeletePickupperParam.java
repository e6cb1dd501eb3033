/*
 * Immutable value pairing a family id with an id; equality and hashing both use the two fields, so
 * it can act as a map or set key.
 */
package com.sytaria.hiyoko.shared.domain.pickupper;

public final class DeletePickupperParam {
    public final long familyId;
    public final long id;

    public DeletePickupperParam(long familyId, long id) {
        this.familyId = familyId;
        this.id = id;
    }

    @Override
    public final int hashCode() {
        long familyId = this.familyId;
        long id = this.id;
        // Each long is folded to an int by XOR-ing its high and low 32 bits, and id is added to
        // familyId times 31, so familyId=1, id=2 gives 2 + 31 = 33.
        return ((int) (id ^ (id >>> 32))) + (((int) (familyId ^ (familyId >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        return "DeletePickupperParam(familyId=" + this.familyId + ", id=" + this.id + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other type fails this instanceof check and returns false.
        if (!(obj instanceof DeletePickupperParam)) {
            return false;
        }
        DeletePickupperParam deletePickupperParam = (DeletePickupperParam) obj;
        if (this.familyId != deletePickupperParam.familyId) {
            return false;
        }
        return this.id == deletePickupperParam.id;
    }
}
