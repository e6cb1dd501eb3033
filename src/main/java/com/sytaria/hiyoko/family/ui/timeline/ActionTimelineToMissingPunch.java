/*
 * Navigation action from the timeline to the missing-punch screen, passing one family id under the
 * key familyId; two instances are equal when their ids match.
 */
package com.sytaria.hiyoko.family.ui.timeline;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class ActionTimelineToMissingPunch implements NavDirections {
    public final int actionId;
    public final long familyId;

    public ActionTimelineToMissingPunch(long familyId) {
        this.familyId = familyId;
        this.actionId = R.id.action_timelineFragment_to_missingPunchFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("familyId", this.familyId);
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
        return (obj instanceof ActionTimelineToMissingPunch) && this.familyId == ((ActionTimelineToMissingPunch) obj).familyId;
    }

    @Override
    public final int hashCode() {
        long id = this.familyId;
        // Xors the high and low 32 bits of the id and keeps the low int, the same fold
        // Long.hashCode uses; 1L gives 1, and -1L gives 0 because its two halves cancel.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionTimelineFragmentToMissingPunchFragment(familyId=");
        return sb.append(this.familyId).append(")").toString();
    }
}
