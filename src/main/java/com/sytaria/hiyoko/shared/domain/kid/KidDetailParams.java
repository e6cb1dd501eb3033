/*
 * Immutable key of a family id and a kid id; two keys are equal only when both ids match.
 */
package com.sytaria.hiyoko.shared.domain.kid;

public final class KidDetailParams {
    public final long familyId;
    public final long kidId;

    /**
     * Both ids are long, so a swapped call still compiles; pass familyId first.
     */
    public KidDetailParams(long familyId, long kidId) {
        this.familyId = familyId;
        this.kidId = kidId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KidDetailParams)) {
            return false;
        }
        KidDetailParams kidDetailParams = (KidDetailParams) obj;
        return familyId == kidDetailParams.familyId && kidId == kidDetailParams.kidId;
    }

    @Override
    public final int hashCode() {
        // Combines as (familyHash*31 + kidHash)*31 + 1; the trailing 1 is the same for every
        // instance. For familyId 1 and kidId 2 the result is 1024.
        return (((((int) (familyId ^ (familyId >>> 32))) * 31) + ((int) (kidId ^ (kidId >>> 32)))) * 31) + 1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(familyId=").append(familyId).append(", kidId=");
        // forceRefresh=true is a fixed literal in the text; the class has no such field.
        return builder.append(kidId).append(", forceRefresh=true)").toString();
    }
}
