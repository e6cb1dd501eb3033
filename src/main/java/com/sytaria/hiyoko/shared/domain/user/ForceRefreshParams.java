/*
 * Wraps only a force-refresh flag, so only two distinct values exist and each compares equal to
 * any instance with the same flag.
 */
package com.sytaria.hiyoko.shared.domain.user;

public final class ForceRefreshParams {
    public final boolean forceRefresh;

    public ForceRefreshParams(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    @Override
    public String toString() {
        return new StringBuilder("Params(forceRefresh=").append(forceRefresh).append(")").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForceRefreshParams)) {
            return false;
        }
        ForceRefreshParams other = (ForceRefreshParams) o;
        // Equal exactly when both flags match; the identity check above only skips the cast.
        return forceRefresh == other.forceRefresh;
    }

    @Override
    public int hashCode() {
        int flag = this.forceRefresh ? 1 : 0;
        // Yields 1 for true and 0 for false; both branches of the ternary return flag unchanged.
        return flag != 0 ? 1 : flag;
    }
}
