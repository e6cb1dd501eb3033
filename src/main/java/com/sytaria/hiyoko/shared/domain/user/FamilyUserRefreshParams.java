/*
 * Carries a family id, a user id and an explicit force-refresh flag. equals compares all three and
 * hashCode mixes all three, so instances that differ only in the flag are distinct keys.
 */
package com.sytaria.hiyoko.shared.domain.user;

/**
 * Family+Userとともに強制リフレッシュ指定をする場合のパラメータ
 */
public final class FamilyUserRefreshParams {
    public final long familyId;
    public final long userId;
    public final boolean forceRefresh;

    public FamilyUserRefreshParams(
            long familyId,
            long userId,
            boolean forceRefresh
    ) {
        this.familyId = familyId;
        this.userId = userId;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public int hashCode() {
        // For familyId 1, userId 2 and true, the hash is (1*31 + 2)*31 + 1 = 1024; with false it
        // is 1023.
        return (Long.valueOf(familyId).hashCode() * 31 + Long.valueOf(userId).hashCode()) * 31
                + (forceRefresh ? 1 : 0);
    }

    @Override
    public String toString() {
        // Always prints the real flag value, unlike the classes that hard-code it.
        return new StringBuilder("Params(familyId=").append(familyId).append(", userId=").append(userId)
                .append(", forceRefresh=").append(forceRefresh).append(")").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rejects null and every other class, including FamilyUserParams with matching
        // ids.
        if (!(o instanceof FamilyUserRefreshParams)) {
            return false;
        }
        FamilyUserRefreshParams other = (FamilyUserRefreshParams) o;
        if (familyId != other.familyId) {
            return false;
        }
        if (userId != other.userId) {
            return false;
        }
        return forceRefresh == other.forceRefresh;
    }
}
