/*
 * Navigation action from the timeline to the letter detail screen, carrying a letter, school and
 * kid id as long arguments under the keys letterId, schoolId and kidId. Equality and the hash
 * cover only those three ids.
 */
package com.sytaria.hiyoko.family.ui.timeline;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class ActionTimelineToLetterDetail implements NavDirections {
    public final int actionId;
    public final long kidId;
    public final long letterId;
    public final long schoolId;

    /**
     * The parameter order is letter, school, kid; all three are longs, so swapping two still
     * compiles.
     */
    public ActionTimelineToLetterDetail(long letterId, long schoolId, long kidId) {
        this.letterId = letterId;
        this.schoolId = schoolId;
        this.kidId = kidId;
        this.actionId = R.id.action_timelineFragment_to_letterDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, with keys matching the field names.
        Bundle bundle = new Bundle();
        bundle.putLong("letterId", this.letterId);
        bundle.putLong("schoolId", this.schoolId);
        bundle.putLong("kidId", this.kidId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTimelineToLetterDetail)) {
            return false;
        }
        ActionTimelineToLetterDetail actionTimelineToLetterDetail = (ActionTimelineToLetterDetail) obj;
        return this.letterId == actionTimelineToLetterDetail.letterId && this.schoolId == actionTimelineToLetterDetail.schoolId && this.kidId == actionTimelineToLetterDetail.kidId;
    }

    @Override
    public final int hashCode() {
        long letter = this.letterId;
        long school = this.schoolId;
        long kid = this.kidId;
        // Folds each long into an int by xoring its two halves, then combines them as (letter*31 +
        // school)*31 + kid with int wraparound; ids 1, 2 and 3 give (31 + 2)*31 + 3 = 1026.
        return (((((int) (letter ^ (letter >>> 32))) * 31) + ((int) (school ^ (school >>> 32)))) * 31) + ((int) (kid ^ (kid >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionTimelineFragmentToLetterDetailFragment(letterId=").append(this.letterId)
                .append(", schoolId=").append(this.schoolId).append(", kidId=");
        return sb.append(this.kidId).append(")").toString();
    }
}
