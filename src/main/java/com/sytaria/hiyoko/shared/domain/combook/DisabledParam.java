/*
 * An immutable value holding one disabled flag, with equality, hashing and text form all based on
 * that flag alone.
 */
package com.sytaria.hiyoko.shared.domain.combook;

public final class DisabledParam {
    public final boolean disabled;

    public DisabledParam(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisabledParam)) return false;
        DisabledParam other = (DisabledParam) o;
        return this.disabled == other.disabled;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so the two possible values never collide.
        int i = disabled ? 1 : 0;
        return i;
    }

    @Override
    public final String toString() {
        // The label printed is Param, for example Param(disabled=true).
        return "Param(disabled=" + disabled + ")";
    }
}
