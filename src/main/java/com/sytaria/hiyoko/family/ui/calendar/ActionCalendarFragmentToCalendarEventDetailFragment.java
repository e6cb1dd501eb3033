/*
 * Navigation action from the calendar to the event-detail destination that carries family, event,
 * kid and school ids. getArguments packs all four into a new Bundle, and equality, hashing and
 * toString cover all four in the same order.
 */
package com.sytaria.hiyoko.family.ui.calendar;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class ActionCalendarFragmentToCalendarEventDetailFragment implements NavDirections {
    public final int actionId;
    public final long eventId;
    public final long familyId;
    public final long kidId;
    public final long schoolId;

    /**
     * Argument order is familyId, eventId, kidId, schoolId; all four are long, so a call with them
     * mixed up still compiles.
     */
    public ActionCalendarFragmentToCalendarEventDetailFragment(long familyId, long eventId, long kidId, long schoolId) {
        this.familyId = familyId;
        this.eventId = eventId;
        this.kidId = kidId;
        this.schoolId = schoolId;
        this.actionId = R.id.action_calendarFragment_to_calendarEventDetailFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, so a caller may change it without affecting this
        // action.
        Bundle bundle = new Bundle();
        bundle.putLong("familyId", this.familyId);
        bundle.putLong("eventId", this.eventId);
        bundle.putLong("kidId", this.kidId);
        bundle.putLong("schoolId", this.schoolId);
        return bundle;
    }

    public final int hashCode() {
        long familyId = this.familyId;
        long eventId = this.eventId;
        long kidId = this.kidId;
        long schoolId = this.schoolId;
        // Each long is folded to an int by xoring its halves, then combined as h = h * 31 + next:
        // ids 1, 2, 3 and 4 give ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
        return (((((((int) (familyId ^ (familyId >>> 32))) * 31) + ((int) (eventId ^ (eventId >>> 32)))) * 31) + ((int) (kidId ^ (kidId >>> 32)))) * 31) + ((int) (schoolId ^ (schoolId >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionCalendarFragmentToCalendarEventDetailFragment(familyId=");
        sb.append(this.familyId);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", kidId=");
        sb.append(this.kidId);
        sb.append(", schoolId=");
        sb.append(this.schoolId);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCalendarFragmentToCalendarEventDetailFragment)) {
            return false;
        }
        ActionCalendarFragmentToCalendarEventDetailFragment other = (ActionCalendarFragmentToCalendarEventDetailFragment) obj;
        // Ids are compared in constructor order; the first mismatch returns false.
        if (this.familyId != other.familyId) {
            return false;
        }
        if (this.eventId != other.eventId) {
            return false;
        }
        if (this.kidId != other.kidId) {
            return false;
        }
        return this.schoolId == other.schoolId;
    }
}
