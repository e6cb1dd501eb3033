/*
 * Immutable holder of one boolean selection flag, with equality and hashing based only on that
 * flag.
 */
package com.sytaria.hiyoko.shared.domain.common;

public final class SelectedParams {
    public final boolean selected;

    public SelectedParams(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectedParams)) return false;
        SelectedParams params = (SelectedParams) o;
        return this.selected == params.selected;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so the two possible values always get distinct hashes,
        // and equal instances hash alike.
        return this.selected ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Params(selected=" + this.selected + ")";
    }
}
