/*
 * Navigation direction to the copy-pickupper-info screen that carries one long argument,
 * pickupperOrder; the action id is fixed in the constructor, so equality and hashing depend on
 * pickupperOrder alone.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class ActionToKidCopyPickupperInfo implements NavDirections {
    public final int actionId;
    public final long pickupperOrder;

    public ActionToKidCopyPickupperInfo(long pickupperOrder) {
        this.pickupperOrder = pickupperOrder;
        this.actionId = R.id.action_admissionRecordFragment_to_submissionKidCopyPickupperInfoFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Bundle values are looked up by key, so this name has to match the one the destination
        // reads, with a long getter.
        result.putLong("pickupperOrder", this.pickupperOrder);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public int hashCode() {
        // Long's hash folds the high and low 32 bits together; an order of 3 hashes to 3.
        return Long.valueOf(pickupperOrder).hashCode();
    }

    @Override
    public String toString() {
        return "ActionAdmissionRecordFragmentToSubmissionKidCopyPickupperInfoFragment(pickupperOrder="
                + pickupperOrder
                + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionToKidCopyPickupperInfo)) return false;

        ActionToKidCopyPickupperInfo actionToKidCopyPickupperInfo =
            (ActionToKidCopyPickupperInfo) o;

        if (pickupperOrder != actionToKidCopyPickupperInfo.pickupperOrder) return false;

        return true;
    }
}
