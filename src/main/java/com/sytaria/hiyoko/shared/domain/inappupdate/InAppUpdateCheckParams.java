/*
 * Immutable key carrying one long time value, with equality, hash and text form based on that
 * value alone.
 */
package com.sytaria.hiyoko.shared.domain.inappupdate;


public final class InAppUpdateCheckParams {
    public final long time;

    public InAppUpdateCheckParams(long time) {
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InAppUpdateCheckParams && time == ((InAppUpdateCheckParams) obj).time);
    }

    @Override
    public final int hashCode() {
        // Folds the upper 32 bits into the lower; a time of 1L<<32 hashes to 1, the same as a time
        // of 1.
        return ((int) (time ^ (time >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(time=");
        return builder.append(time).append(")").toString();
    }
}
