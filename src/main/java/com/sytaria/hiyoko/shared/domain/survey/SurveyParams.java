/*
 * Immutable request key of school, kid and logged-in user ids plus a forceRefresh flag; all four
 * values take part in equality, hashing and the text form.
 */
package com.sytaria.hiyoko.shared.domain.survey;

public final class SurveyParams {
    public final boolean forceRefresh;
    public final long kidId;
    public final long loggedInUserId;
    public final long schoolId;

    /**
     * The argument order is schoolId, kidId, loggedInUserId, forceRefresh, which is not the field
     * declaration order.
     */
    public SurveyParams(long schoolId, long kidId, long loggedInUserId, boolean forceRefresh) {
        this.schoolId = schoolId;
        this.kidId = kidId;
        this.loggedInUserId = loggedInUserId;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final int hashCode() {
        long schoolId = this.schoolId;
        long kidId = this.kidId;
        long loggedInUserId = this.loggedInUserId;
        // The ids are folded to ints and chained with a factor of 31, and the flag adds 1 or 0
        // last; ids 1, 2, 3 with true give ((1*31+2)*31+3)*31+1 = 31807.
        return (((((((int) (schoolId ^ (schoolId >>> 32))) * 31) + ((int) (kidId ^ (kidId >>> 32)))) * 31) + ((int) (loggedInUserId ^ (loggedInUserId >>> 32)))) * 31) + (this.forceRefresh ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Params(schoolId=" + this.schoolId + ", kidId=" + this.kidId + ", loggedInUserId=" + this.loggedInUserId + ", forceRefresh=" + this.forceRefresh + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SurveyParams)) {
                return false;
            }
            SurveyParams surveyParams = (SurveyParams) obj;
            // Because forceRefresh is compared, the same ids with opposite flags are unequal keys.
            if (this.schoolId != surveyParams.schoolId || this.kidId != surveyParams.kidId || this.loggedInUserId != surveyParams.loggedInUserId || this.forceRefresh != surveyParams.forceRefresh) {
                return false;
            }
        }
        return true;
    }
}
