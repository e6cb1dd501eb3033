/*
 * Immutable key wrapping one school id; equality, hash and text form all depend on schoolId alone.
 */
package com.sytaria.hiyoko.shared.domain.healthcare.usecases;


public final class HealthcareParams {
    public final long schoolId;

    public HealthcareParams(long schoolId) {
        this.schoolId = schoolId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HealthcareParams && schoolId == ((HealthcareParams) obj).schoolId);
    }

    @Override
    public final int hashCode() {
        // XOR of the upper and lower 32 bits, the same value Long.hashCode gives; a schoolId of 5
        // hashes to 5.
        return ((int) (schoolId ^ (schoolId >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(forceRefresh=false, schoolId=");
        return builder.append(schoolId).append(")").toString();
    }
}
