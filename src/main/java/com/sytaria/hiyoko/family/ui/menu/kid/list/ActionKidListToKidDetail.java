/*
 * Navigation action from the kid list to the kid detail screen, carrying a kid, a family and a
 * school id. The constructor fixes the action id, getArguments copies the three ids into a new
 * Bundle, and equals, hashCode and toString use those ids alone.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class ActionKidListToKidDetail implements NavDirections {

    public final long kidId;
    public final long familyId;
    public final long schoolId;
    public final int actionId;

    public ActionKidListToKidDetail(long kidId, long familyId, long schoolId) {
        this.kidId = kidId;
        this.familyId = familyId;
        this.schoolId = schoolId;
        // All instances share this one action id, which is why equals and hashCode can leave it
        // out.
        this.actionId = R.id.action_kidListFragment_to_kidDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changing a returned bundle never affects this
        // object or later calls; the key strings must match the argument names that the
        // destination reads.
        Bundle bundle = new Bundle();
        bundle.putLong("kidId", this.kidId);
        bundle.putLong("schoolId", this.schoolId);
        bundle.putLong("familyId", this.familyId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR-ing its high and low halves, then combined with a
        // factor of 31 in the order kid, family, school; for example kidId=1 with both other ids 0
        // gives 1, then 31, then 961.
        int hash = 0;
        { long v_k = kidId; hash = 31 * hash + (int)(v_k ^ (v_k >>> 32)); }
        { long v_k = familyId; hash = 31 * hash + (int)(v_k ^ (v_k >>> 32)); }
        { long v_k = schoolId; hash = 31 * hash + (int)(v_k ^ (v_k >>> 32)); }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionKidListFragmentToKidDetailFragment(");
        sb.append("kidId=").append(kidId);
        sb.append(", ");
        sb.append("familyId=").append(familyId);
        sb.append(", ");
        sb.append("schoolId=").append(schoolId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof ActionKidListToKidDetail)) return false;
        ActionKidListToKidDetail that = (ActionKidListToKidDetail) obj;
        if (kidId != that.kidId) return false;
        if (familyId != that.familyId) return false;
        if (schoolId != that.schoolId) return false;
        return true;
    }
}
