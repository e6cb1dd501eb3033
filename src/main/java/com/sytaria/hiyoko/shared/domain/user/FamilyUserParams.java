/*
 * Pairs a family id and a user id with value equality. Its text reports forceRefresh=false
 * although no flag is stored.
 */
package com.sytaria.hiyoko.shared.domain.user;

public final class FamilyUserParams {
    public final long familyId;
    public final long userId;

    public FamilyUserParams(long familyId, long userId) {
        this.familyId = familyId;
        this.userId = userId;
    }

    @Override
    public int hashCode() {
        // Computes (h(familyId)*31 + h(userId))*31. The trailing *31 adds a zero term for the
        // fixed false flag. familyId 1 and userId 2 give 33*31 = 1023, the same hash
        // FamilyUserRefreshParams gives for those ids with false.
        return (Long.valueOf(familyId).hashCode() * 31 + Long.valueOf(userId).hashCode()) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Params(familyId=").append(familyId).append(", userId=");
        return builder.append(userId).append(", forceRefresh=false)").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FamilyUserParams)) {
            return false;
        }
        // Checks familyId first and returns early on a mismatch, so userId is compared only when
        // the families match.
        FamilyUserParams other = (FamilyUserParams) o;
        if (familyId != other.familyId) {
            return false;
        }
        return userId == other.userId;
    }
}
