/*
 * An immutable wrapper around one teacher id, whose equality, hash and text form all come from
 * that id alone.
 */
package com.sytaria.hiyoko.shared.domain.combook;

public final class TeacherIdParams {
    public final long teacherId;

    public TeacherIdParams(long teacherId) {
        this.teacherId = teacherId;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low 32 bits before truncating. For example, id 5 hashes
        // to 5, and id 4294967296 (2^32) hashes to 1.
        return (int) (teacherId ^ (teacherId >>> 32));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TeacherIdParams)) return false;
        TeacherIdParams other = (TeacherIdParams) o;
        return this.teacherId == other.teacherId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(teacherId=");
        return builder.append(teacherId).append(")").toString();
    }
}
