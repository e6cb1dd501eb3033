/*
 * Wraps one news id as an immutable value object whose equality, hash and text form all depend on
 * that id alone.
 */
package com.sytaria.hiyoko.shared.domain.news;

public final class NewsDetailParams {

    public final long id;

    public NewsDetailParams(final long id) {
        this.id = id;
    }

    public final int hashCode() {
        // Folds the high 32 bits into the low ones, matching Long.hashCode; for example, id 5
        // gives 5.
        return (int) (this.id ^ this.id >>> 32);
    }

    public final String toString() {
        return "Params(id=" + this.id + ")";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsDetailParams)) {
            return false;
        }
        return this.id == ((NewsDetailParams) other).id;
    }
}
