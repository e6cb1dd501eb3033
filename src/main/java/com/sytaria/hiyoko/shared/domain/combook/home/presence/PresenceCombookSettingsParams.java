/*
 * An immutable bundle of a settings id, school id, classroom id, kid id and a forceRefresh flag.
 * Equality, hash and text form all use all five fields, in declaration order.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence;

public final class PresenceCombookSettingsParams {
    public final long presenceCombookSettingsId;
    public final long schoolId;
    public final long classroomId;
    public final long kidId;
    /**
     * Because forceRefresh is part of equality, two bundles that differ only in this flag are
     * unequal and usually hash differently.
     */
    public final boolean forceRefresh;

    public PresenceCombookSettingsParams(long presenceCombookSettingsId, long schoolId, long classroomId, long kidId, boolean forceRefresh) {
        this.presenceCombookSettingsId = presenceCombookSettingsId;
        this.schoolId = schoolId;
        this.classroomId = classroomId;
        this.kidId = kidId;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // Each long is folded to an int, then combined as ((((h1*31+h2)*31+h3)*31+h4)*31) plus 1
        // if forceRefresh is true, else 0. With every id equal to 1 this gives 1, 32, 993, 30784,
        // and finally 954305 when forceRefresh is true or 954304 when it is false.
        hash = (((((int) (presenceCombookSettingsId ^ (presenceCombookSettingsId >>> 32))) * 31 + (int) (schoolId ^ (schoolId >>> 32))) * 31 + (int) (classroomId ^ (classroomId >>> 32))) * 31 + (int) (kidId ^ (kidId >>> 32))) * 31 + (forceRefresh ? 1 : 0);
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PresenceCombookSettingsParams)) return false;
        PresenceCombookSettingsParams other = (PresenceCombookSettingsParams) o;
        // The checks run in field order and stop at the first mismatch.
        if (this.presenceCombookSettingsId != other.presenceCombookSettingsId) return false;
        if (this.schoolId != other.schoolId) return false;
        if (this.classroomId != other.classroomId) return false;
        if (this.kidId != other.kidId) return false;
        if (this.forceRefresh != other.forceRefresh) return false;
        return true;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Params(presenceCombookSettingsId=").append(presenceCombookSettingsId)
                .append(", schoolId=").append(schoolId).append(", classroomId=").append(classroomId).append(", kidId=").append(kidId)
                .append(", forceRefresh=").append(forceRefresh).append(")").toString();
    }
}
