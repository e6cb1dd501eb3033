/*
 * Carries the list-to-detail navigation action together with two long ids. On each call,
 * getArguments packs them into a fresh Bundle under the keys familyId and pickupperId. Equality
 * and hashing use only these ids, since the constructor always sets the same action id.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class ActionPickupperListFragmentToPickupperDetailFragment implements NavDirections {
    public final int actionId;
    public final long familyId;
    public final long pickupperId;

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle result = new Bundle();
        // These keys must match exactly what the destination reads for its arguments.
        result.putLong("familyId", this.familyId);
        result.putLong("pickupperId", this.pickupperId);
        return result;
    }

    @Override
    public final String toString() {
        return "ActionPickupperListFragmentToPickupperDetailFragment(familyId=" + this.familyId + ", pickupperId=" + this.pickupperId + ")";
    }

    @Override
    public final int hashCode() {
        long family = this.familyId;
        // Each id folds its high and low 32 bits as Long.hashCode does, and the two results are
        // combined with 31; familyId 1 and pickupperId 2 give 1 * 31 + 2 = 33.
        int result = (int)(family ^ family >>> 32);
        long pickupper = this.pickupperId;
        return result * 31 + (int)(pickupper ^ pickupper >>> 32);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionPickupperListFragmentToPickupperDetailFragment)) {
            return false;
        } else {
            ActionPickupperListFragmentToPickupperDetailFragment that = (ActionPickupperListFragmentToPickupperDetailFragment)other;
            if (this.familyId != that.familyId) {
                return false;
            } else {
                return this.pickupperId == that.pickupperId;
            }
        }
    }

    public ActionPickupperListFragmentToPickupperDetailFragment(long familyId, long pickupperId) {
        this.familyId = familyId;
        this.pickupperId = pickupperId;
        this.actionId = R.id.action_pickupperListFragment_to_pickupperDetailFragment;
    }
}
