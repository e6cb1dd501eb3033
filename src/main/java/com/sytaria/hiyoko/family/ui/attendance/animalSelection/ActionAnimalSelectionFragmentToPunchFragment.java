/*
 * Describes one navigation action, the resource id
 * R.id.action_animalSelectionFragment_to_punchFragment, together with the school id and family id
 * it carries. getActionId hands the fixed id to the navigation controller, and getArguments packs
 * both ids into a new Bundle. equals and hashCode look only at the two ids, because actionId is
 * the same for every instance.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class ActionAnimalSelectionFragmentToPunchFragment implements NavDirections {
    public final long schoolId;
    public final long familyId;
    public final int actionId;

    public ActionAnimalSelectionFragmentToPunchFragment(long schoolId, long familyId) {
        super();
        this.schoolId = schoolId;
        this.familyId = familyId;
        this.actionId = R.id.action_animalSelectionFragment_to_punchFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The destination reads its arguments by these exact key strings, so renaming a key here
        // without renaming it there breaks the argument lookup.
        result.putLong("schoolId", this.schoolId);
        result.putLong("familyId", this.familyId);
        return result;
    }

    @Override
    public int hashCode() {
        // Example: schoolId 1 and familyId 2 give 1*31 + 2 = 33. Two objects that equals treats as
        // equal always get the same hash.
        return (Long.hashCode(this.schoolId)*31) + Long.hashCode(this.familyId);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionAnimalSelectionFragmentToPunchFragment(schoolId=").append(this.schoolId)
                .append(", familyId=");
        return builder.append(this.familyId).append(")").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionAnimalSelectionFragmentToPunchFragment)) return false;
        ActionAnimalSelectionFragmentToPunchFragment that = (ActionAnimalSelectionFragmentToPunchFragment) o;
        if (schoolId != that.schoolId) return false;
        return familyId == that.familyId;
    }
}
