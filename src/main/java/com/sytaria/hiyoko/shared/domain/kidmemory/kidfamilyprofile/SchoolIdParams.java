/*
 * Immutable single school id used by the settings branch of KidFamilyProfileUseCase, with
 * equality, hash and text form over that id.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.kidfamilyprofile;


public final class SchoolIdParams {
    public final long schoolId;

    public SchoolIdParams(long schoolId) {
        this.schoolId = schoolId;
    }

    @Override
    public final int hashCode() {
        long schoolId = this.schoolId;
        // XORs the high and low halves of the id. For example, 5 hashes to 5, and 2^32 hashes to 1
        // because its high half is 1 and its low half is 0.
        return (int) (schoolId ^ (schoolId >>> 32));
    }

    @Override
    public final String toString() {
        // The text form is "Params(schoolId=5)" for id 5.
        return new StringBuilder("Params(schoolId=").append(this.schoolId).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchoolIdParams)) {
            return false;
        }
        return this.schoolId == ((SchoolIdParams) obj).schoolId;
    }
}
