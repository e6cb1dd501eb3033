/*
 * Navigation action to the submission-completed screen that carries the school, kid and family
 * ids. The constructor fixes the action id to a single resource value, and getArguments packs the
 * three ids into a Bundle keyed by their field names. equals and hashCode look only at the three
 * ids, so two actions with the same ids are interchangeable.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class ActionToKidMemoryDataSubmissionCompletedFragment implements NavDirections {
    public final long schoolId;
    public final long kidId;
    public final long familyId;
    public final int actionId;

    public ActionToKidMemoryDataSubmissionCompletedFragment(long schoolId, long kidId, long familyId) {
        this.schoolId = schoolId;
        this.kidId = kidId;
        this.familyId = familyId;
        // Fixed here rather than passed in, so every instance navigates along the same graph
        // action.
        this.actionId = R.id.action_kidMemoryInputDataConfirmationFragment_to_kidMemoryDataSubmissionCompletedFragment;
    }

    @Override
    public Bundle getArguments() {
        // The keys match the field names, and the destination has to read these exact strings to
        // get the ids back.
        Bundle result = new Bundle();
        result.putLong("schoolId", schoolId);
        result.putLong("kidId", kidId);
        result.putLong("familyId", familyId);
        return result;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionKidMemoryInputDataConfirmationFragmentToKidMemoryDataSubmissionCompletedFragment(schoolId=");
        sb.append(this.schoolId);
        sb.append(", kidId=");
        sb.append(this.kidId);
        sb.append(", familyId=");
        sb.append(this.familyId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix of the three ids. For example, ids 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return ((((Long.hashCode(this.schoolId) * 31) + Long.hashCode(this.kidId)) * 31) + Long.hashCode(this.familyId));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check.
        if (!(other instanceof ActionToKidMemoryDataSubmissionCompletedFragment)) {
            return false;
        }
        ActionToKidMemoryDataSubmissionCompletedFragment that = (ActionToKidMemoryDataSubmissionCompletedFragment) other;
        if (this.schoolId != that.schoolId) {
            return false;
        }
        if (this.kidId != that.kidId) {
            return false;
        }
        return this.familyId == that.familyId;
    }
}
