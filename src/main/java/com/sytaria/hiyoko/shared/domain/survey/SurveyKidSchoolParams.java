/*
 * Immutable key made of survey, kid and school ids; two instances are equal only when all three
 * ids match, and the hash mixes the ids in that order.
 */
package com.sytaria.hiyoko.shared.domain.survey;

public final class SurveyKidSchoolParams {
    public final long kidId;
    public final long schoolId;
    public final long surveyId;

    /**
     * Arguments arrive as surveyId, kidId, schoolId, which is not the field declaration order, so
     * callers passing by position must follow this order.
     */
    public SurveyKidSchoolParams(long surveyId, long kidId, long schoolId) {
        this.surveyId = surveyId;
        this.kidId = kidId;
        this.schoolId = schoolId;
    }

    @Override
    public final int hashCode() {
        long surveyId = this.surveyId;
        long kidId = this.kidId;
        long schoolId = this.schoolId;
        // Each id is folded to an int and combined as (survey*31 + kid)*31 + school using wrapping
        // int arithmetic; ids 1, 2 and 3 give 33*31 + 3 = 1026.
        return ((((int) (surveyId ^ (surveyId >>> 32))) * 31) + ((int) (kidId ^ (kidId >>> 32)))) * 31 + ((int) (schoolId ^ (schoolId >>> 32)));
    }

    @Override
    public final String toString() {
        return "Params(surveyId=" + this.surveyId + ", kidId=" + this.kidId + ", schoolId=" + this.schoolId + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SurveyKidSchoolParams)) {
                return false;
            }
            SurveyKidSchoolParams surveyKidSchoolParams = (SurveyKidSchoolParams) obj;
            if (this.surveyId != surveyKidSchoolParams.surveyId || this.kidId != surveyKidSchoolParams.kidId || this.schoolId != surveyKidSchoolParams.schoolId) {
                return false;
            }
        }
        return true;
    }
}
