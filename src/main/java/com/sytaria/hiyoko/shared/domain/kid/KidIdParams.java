/*
 * Immutable key wrapping one family id, which alone decides equality, hash and text form.
 */
package com.sytaria.hiyoko.shared.domain.kid;

public final class KidIdParams {
    public final long familyId;

    public KidIdParams(long familyId) {
        this.familyId = familyId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KidIdParams)) {
            return false;
        }
        KidIdParams kidIdParams = (KidIdParams) obj;
        return familyId == kidIdParams.familyId;
    }

    @Override
    public final int hashCode() {
        // The folded familyId times 31 plus a fixed 0; a familyId of 4 hashes to 124.
        return (((int) (familyId ^ (familyId >>> 32))) * 31) + 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(familyId=");
        // forceRefresh=false in the text is a fixed literal; the class has no such field.
        return builder.append(familyId).append(", forceRefresh=false)").toString();
    }
}
