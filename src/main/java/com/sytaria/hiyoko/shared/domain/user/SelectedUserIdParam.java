/*
 * Wraps a single user id with value equality, so two instances holding the same id are
 * interchangeable as keys.
 */
package com.sytaria.hiyoko.shared.domain.user;

public final class SelectedUserIdParam {
    public final long userId;

    public SelectedUserIdParam(long userId) {
        this.userId = userId;
    }

    @Override
    public int hashCode() {
        long userId = this.userId;
        // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves, as Long.hashCode
        // does. userId 5 hashes to 5, and userId 2^32 hashes to 1.
        return (int) (userId ^ userId >>> 32);
    }

    @Override
    public String toString() {
        // Unlike the Params classes, the text uses the full class name.
        StringBuilder builder = new StringBuilder("SelectedUserIdParam(userId=");
        return builder.append(userId).append(")").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectedUserIdParam)) {
            return false;
        }
        SelectedUserIdParam other = (SelectedUserIdParam) o;
        return userId == other.userId;
    }
}
