/*
 * Navigation action to the kid data request list destination, carrying a family id, school id, kid
 * id and deeplink flag. getArguments packs the four values into a new Bundle under fixed keys.
 * equals, hashCode and toString treat the action as a value of those four fields. The action id is
 * the same resource id for every instance, so it takes no part in comparison.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection;

import android.os.Bundle;

import com.sytaria.hiyoko.family.R;

public final class ActionToKidDataRequestListFragment implements androidx.navigation.NavDirections {
    public final long familyId;
    public final long schoolId;
    public final long kidId;
    public final boolean fromDeeplink;
    public final int actionId;

    public ActionToKidDataRequestListFragment(long familyId, long schoolId, long kidId, boolean fromDeeplink) {
        this.familyId = familyId;
        this.schoolId = schoolId;
        this.kidId = kidId;
        this.fromDeeplink = fromDeeplink;
        this.actionId = R.id.action_to_kidDataRequestListFragment;
    }

    // Navigation arguments of this action.
    @Override // androidx.navigation.E
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller's changes to it do not affect this
        // action.
        Bundle bundle = new Bundle();
        // The receiving destination must read these exact key names.
        bundle.putLong("familyId", this.familyId);
        bundle.putLong("schoolId", this.schoolId);
        bundle.putLong("kidId", this.kidId);
        bundle.putBoolean("fromDeeplink", this.fromDeeplink);
        return bundle;
    }

    // Navigation action id.
    @Override // androidx.navigation.E
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        long familyId = this.familyId;
        long schoolId = this.schoolId;
        long kidId = this.kidId;
        // Each long is folded to an int as v ^ (v >>> 32) and combined with multiplier 31; for
        // familyId 1, schoolId 2, kidId 3 and fromDeeplink true: 1*31+2=33, 33*31+3=1026,
        // 1026*31+1=31807.
        return (((((int) (familyId ^ (familyId >>> 32))) * 31 + ((int) (schoolId ^ (schoolId >>> 32)))) * 31 + ((int) (kidId ^ (kidId >>> 32)))) * 31) + (this.fromDeeplink ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionToKidDataRequestListFragment(familyId=").append(this.familyId)
                .append(", schoolId=").append(this.schoolId).append(", kidId=").append(this.kidId).append(", fromDeeplink=").append(this.fromDeeplink).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToKidDataRequestListFragment)) {
            return false;
        }
        ActionToKidDataRequestListFragment actionToKidDataRequestListFragment = (ActionToKidDataRequestListFragment) other;
        // Any single differing field makes the actions unequal; actionId is not compared because
        // it never varies.
        if (this.familyId != actionToKidDataRequestListFragment.familyId || this.schoolId != actionToKidDataRequestListFragment.schoolId || this.kidId != actionToKidDataRequestListFragment.kidId || this.fromDeeplink != actionToKidDataRequestListFragment.fromDeeplink) {
            return false;
        }
        return true;
    }
}
