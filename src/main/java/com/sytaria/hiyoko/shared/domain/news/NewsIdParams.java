/*
 * Wraps one news id as an immutable value object whose equality, hash and text form all depend on
 * that id alone, so equal ids act as equal keys.
 */
package com.sytaria.hiyoko.shared.domain.news;

public final class NewsIdParams {

    public final long newsId;

    public NewsIdParams(final long newsId) {
        this.newsId = newsId;
    }

    public final int hashCode() {
        // Folds the high 32 bits into the low ones, matching Long.hashCode; for example, newsId 7
        // gives 7.
        return (int) (this.newsId ^ this.newsId >>> 32);
    }

    public final String toString() {
        return "Params(newsId=" + this.newsId + ")";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsIdParams)) {
            return false;
        }
        return this.newsId == ((NewsIdParams) other).newsId;
    }
}
