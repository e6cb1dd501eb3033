/*
 * Immutable pair of a family id and the logged-in user id with value equality. Two instances built
 * from the same ids compare equal and hash alike, so they work as map or cache keys.
 */
package com.sytaria.hiyoko.shared.domain.timeline;

/**
 * ユースケースのパラメータ
 *
 * @property familyId 家族id
 * @property loggedInUserId ログイン中のユーザーID
 */
public final class TimelineParams {
    public final long familyId;
    public final long loggedInUserId;

    public TimelineParams(long familyId, long loggedInUserId) {
        this.familyId = familyId;
        this.loggedInUserId = loggedInUserId;
    }

    @Override
    public int hashCode() {
        // Combines the two Long hashes as h(familyId)*31 + h(userId). For example, familyId 1 and
        // userId 2 give 1*31 + 2 = 33.
        return Long.valueOf(familyId).hashCode() * 31 + Long.valueOf(loggedInUserId).hashCode();
    }

    @Override
    public String toString() {
        // The text starts with Params( rather than the class name, as the other parameter classes
        // do.
        StringBuilder builder = new StringBuilder("Params(familyId=").append(familyId).append(", loggedInUserId=");
        return builder.append(loggedInUserId).append(")").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof TimelineParams)) {
            return false;
        }
        TimelineParams other = (TimelineParams) o;
        if (familyId != other.familyId) {
            return false;
        }
        return loggedInUserId == other.loggedInUserId;
    }
}
