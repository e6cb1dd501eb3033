/*
 * Immutable key of a family id and a kid icon id; equality needs both values to match.
 */
package com.sytaria.hiyoko.shared.domain.kid;

/**
 * @property familyId 家族ID
 */
public final class KidListParams {
    public final long familyId;
    /**
     * Takes part in equality and hash, and appears under the label kidIcon in the text form.
     */
    public final long kidIconId;

    public KidListParams(long familyId, long kidIconId) {
        this.familyId = familyId;
        this.kidIconId = kidIconId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KidListParams)) {
            return false;
        }
        KidListParams kidListParams = (KidListParams) obj;
        return familyId == kidListParams.familyId && kidIconId == kidListParams.kidIconId;
    }

    @Override
    public final int hashCode() {
        // Same shape as the family/kid key: (familyHash*31 + iconHash)*31 + 1; familyId 2 with
        // kidIconId 0 gives 1923.
        return (((((int) (familyId ^ (familyId >>> 32))) * 31) + ((int) (kidIconId ^ (kidIconId >>> 32)))) * 31) + 1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(familyId=").append(familyId).append(", kidIcon=");
        return builder.append(kidIconId).append(", forceRefresh=true)").toString();
    }
}
