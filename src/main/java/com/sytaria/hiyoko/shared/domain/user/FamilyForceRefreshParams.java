/*
 * Holds only a family id for a request whose refresh flag is fixed at true. Equality and hashing
 * depend on the id alone.
 */
package com.sytaria.hiyoko.shared.domain.user;

/**
 * Familyとともに強制リフレッシュ指定をする場合のパラメータ
 */
public final class FamilyForceRefreshParams {
    public final long familyId;

    public FamilyForceRefreshParams(long familyId) {
        this.familyId = familyId;
    }

    @Override
    public int hashCode() {
        long familyId = this.familyId;
        // Long-style hash of the id times 31, plus 1 for the constant true flag. For example,
        // familyId 2 gives 2*31 + 1 = 63.
        return (int) (familyId ^ familyId >>> 32) * 31 + 1;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Params(familyId=");
        // Prints forceRefresh=true although the class stores no such field; the value is constant.
        return builder.append(familyId).append(", forceRefresh=true)").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FamilyForceRefreshParams)) {
            return false;
        }
        long familyId = ((FamilyForceRefreshParams) o).familyId;
        return this.familyId == familyId;
    }
}
