/*
 * Stateless parameter object: every instance equals every other one and shares a single hash, so
 * all instances behave as one key.
 */
package com.sytaria.hiyoko.shared.domain.news;

public final class NewsPageParams {

    // Holds no state, so all instances are equal.
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsPageParams)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Must stay constant, because equals treats every instance as equal.
        return 51;
    }

    public final String toString() {
        return "Params(page=1, perPage=20)";
    }

    public NewsPageParams() {
    }
}
