/*
 * Navigation direction to the parent-info submission screen carrying a list position plus four ids
 * for the family member, school, kid and request kid. getArguments copies all five values into a
 * Bundle under keys matching the field names. equals and hashCode compare exactly these five
 * values, and the fixed action id is left out of both.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class ActionToSubmissionParentInfo implements NavDirections {
    public final int actionId;
    public final int position;
    public final long familyMemberId;
    public final long schoolId;
    public final long kidId;
    public final long requestKidId;

    public ActionToSubmissionParentInfo(
        int position,
        long familyMemberId,
        long schoolId,
        long kidId,
        long requestKidId
    ) {
        this.position = position;
        this.familyMemberId = familyMemberId;
        this.schoolId = schoolId;
        this.kidId = kidId;
        this.requestKidId = requestKidId;
        // Set from a constant rather than a parameter, so every instance navigates along the same
        // action.
        this.actionId = R.id.action_admissionRecordFragment_to_submissionParentInfoFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Position is stored as an int and the ids as longs; the destination has to read each one
        // with the matching typed getter.
        result.putInt("position", this.position);
        result.putLong("familyMemberId", this.familyMemberId);
        result.putLong("schoolId", this.schoolId);
        result.putLong("kidId", this.kidId);
        result.putLong("requestKidId", this.requestKidId);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public int hashCode() {
        // Folds each field into the running result with a multiplier of 31; with position 2 and
        // all ids 0, the steps give 2, 62, 1922, 59582 and 1847042.
        int result = Integer.valueOf(position).hashCode();
        result = 31 * result + Long.valueOf(familyMemberId).hashCode();
        result = 31 * result + Long.valueOf(schoolId).hashCode();
        result = 31 * result + Long.valueOf(kidId).hashCode();
        result = 31 * result + Long.valueOf(requestKidId).hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ActionAdmissionRecordFragmentToSubmissionParentInfoFragment(position="
                + position
                + ", familyMemberId="
                + familyMemberId
                + ", schoolId="
                + schoolId
                + ", kidId="
                + kidId
                + ", requestKidId="
                + requestKidId
                + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionToSubmissionParentInfo)) return false;

        ActionToSubmissionParentInfo actionToSubmissionParentInfo = (ActionToSubmissionParentInfo) o;

        // Fields are compared in declaration order, and the first mismatch returns false.
        if (position != actionToSubmissionParentInfo.position) return false;
        if (familyMemberId != actionToSubmissionParentInfo.familyMemberId) return false;
        if (schoolId != actionToSubmissionParentInfo.schoolId) return false;
        if (kidId != actionToSubmissionParentInfo.kidId) return false;
        if (requestKidId != actionToSubmissionParentInfo.requestKidId) return false;

        return true;
    }
}
