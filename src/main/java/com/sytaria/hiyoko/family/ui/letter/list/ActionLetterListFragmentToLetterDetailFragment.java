/*
 * Navigation directions from the letter list to letter detail, carrying letter, school and kid ids
 * as longs plus a fixed action id; equals, hashCode and toString are built from the three ids.
 */
package com.sytaria.hiyoko.family.ui.letter.list;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import com.sytaria.hiyoko.family.R;

public final class ActionLetterListFragmentToLetterDetailFragment implements NavDirections {
    public final long letterId;
    public final long schoolId;
    public final long kidId;
    public final int actionId;

    public ActionLetterListFragmentToLetterDetailFragment(long letterId, long schoolId, long kidId) {
        this.letterId = letterId;
        this.schoolId = schoolId;
        this.kidId = kidId;
        this.actionId = R.id.action_letterListFragment_to_letterDetailFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionLetterListFragmentToLetterDetailFragment)) {
            return false;
        }
        ActionLetterListFragmentToLetterDetailFragment other = (ActionLetterListFragmentToLetterDetailFragment) obj;
        // The constant actionId is skipped; only the three ids decide equality.
        return this.letterId == other.letterId && this.schoolId == other.schoolId && this.kidId == other.kidId;
    }

    // Navigation action id.
    @Override
    public final int getActionId() {
        return this.actionId;
    }

    // Navigation arguments.
    @Override
    public final Bundle getArguments() {
        // Each call builds a fresh Bundle with the three ids under their own names.
        Bundle bundle = new Bundle();
        bundle.putLong("letterId", this.letterId);
        bundle.putLong("schoolId", this.schoolId);
        bundle.putLong("kidId", this.kidId);
        return bundle;
    }

    @Override
    public final int hashCode() {
        long letterId = this.letterId;
        long schoolId = this.schoolId;
        long kidId = this.kidId;
        // Each long is folded to an int as Long.hashCode does, then combined with multiplier 31,
        // wrapping on overflow; e.g. ids 1, 2, 3 give (1*31+2)*31+3 = 1026, and an id of -1 folds
        // to 0.
        return (((((int) (letterId ^ (letterId >>> 32))) * 31) + ((int) (schoolId ^ (schoolId >>> 32)))) * 31) + ((int) (kidId ^ (kidId >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionLetterListFragmentToLetterDetailFragment(letterId=");
        sb.append(this.letterId);
        sb.append(", schoolId=");
        sb.append(this.schoolId);
        sb.append(", kidId=");
        return sb.append(this.kidId).append(")").toString();
    }
}
