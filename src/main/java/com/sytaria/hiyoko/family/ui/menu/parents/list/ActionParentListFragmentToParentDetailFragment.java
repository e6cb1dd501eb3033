/*
 * Navigation action from the parent list to the parent detail screen, carrying a family id and a
 * user id. getArguments packs both longs into a new Bundle, and getActionId returns a fixed
 * resource id. equals, hashCode and toString use only the two ids.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class ActionParentListFragmentToParentDetailFragment implements NavDirections {
    public final long familyId;
    public final long userId;
    public final int actionId;

    public ActionParentListFragmentToParentDetailFragment(long familyId, long userId) {
        this.familyId = familyId;
        this.userId = userId;
        // The action id is the same for every instance, which is why equality and hashing leave it
        // out.
        this.actionId = R.id.action_parentListFragment_to_parentDetailFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionParentListFragmentToParentDetailFragment)) {
            return false;
        }
        ActionParentListFragmentToParentDetailFragment actionParentListFragmentToParentDetailFragment = (ActionParentListFragmentToParentDetailFragment) obj;
        if (this.familyId != actionParentListFragmentToParentDetailFragment.familyId) {
            return false;
        }
        // Two actions are equal exactly when both familyId and userId match.
        return this.userId == actionParentListFragmentToParentDetailFragment.userId;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, so callers can change it without affecting this
        // object.
        Bundle bundle = new Bundle();
        bundle.putLong("familyId", this.familyId);
        bundle.putLong("userId", this.userId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        long familyId = this.familyId;
        long userId = this.userId;
        // Each long is folded to an int by XOR of its high and low 32 bits, then combined as 31
        // times the family hash plus the user hash. For example, familyId 1 and userId 2 give 1 *
        // 31 + 2 = 33.
        return (((int) (familyId ^ (familyId >>> 32))) * 31) + ((int) ((userId >>> 32) ^ userId));
    }

    @Override
    public final String toString() {
        return "ActionParentListFragmentToParentDetailFragment(familyId=" + this.familyId + ", userId=" + this.userId + ")";
    }
}
