/*
 * Navigation action to the animal-selection destination that carries a school id and a family id.
 * getArguments packs both longs into a new Bundle under the keys schoolId and familyId, and
 * equality, hashing and toString compare or print both ids.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class ActionToAnimalSelectionFragment implements NavDirections {
    public final int actionId;
    public final long familyId;
    public final long schoolId;

    /**
     * Takes schoolId first and familyId second; a call with the two swapped still compiles, since
     * both are long.
     */
    public ActionToAnimalSelectionFragment(long schoolId, long familyId) {
        this.schoolId = schoolId;
        this.familyId = familyId;
        actionId = R.id.action_to_animalSelectionFragment;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("schoolId", schoolId);
        bundle.putLong("familyId", familyId);
        return bundle;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionToAnimalSelectionFragment(schoolId=");
        sb.append(schoolId);
        sb.append(", familyId=");
        sb.append(familyId);
        sb.append(')');
        return sb.toString();
    }

    public final int hashCode() {
        // Folds each long into an int by xoring its high and low halves, then combines the two
        // with 31: schoolId 1 and familyId 2 give 1 * 31 + 2 = 33.
        return (((int) (schoolId ^ (schoolId >>> 32))) * 31) + ((int) (familyId ^ (familyId >>> 32)));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null fails this check and returns false.
        if (!(obj instanceof ActionToAnimalSelectionFragment)) {
            return false;
        }
        ActionToAnimalSelectionFragment actionToAnimalSelectionFragment = (ActionToAnimalSelectionFragment) obj;
        if (schoolId != actionToAnimalSelectionFragment.schoolId) {
            return false;
        }
        return familyId == actionToAnimalSelectionFragment.familyId;
    }
}
