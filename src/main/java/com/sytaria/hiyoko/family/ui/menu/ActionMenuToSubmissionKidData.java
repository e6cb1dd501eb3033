/*
 * Carries a family id as the single argument of the navigation step from the menu screen into the
 * submission kid data graph. A NavController takes the route from getActionId and the bundle from
 * getArguments. Two instances count as equal whenever their family ids match.
 */
package com.sytaria.hiyoko.family.ui.menu;

import android.os.Bundle;

import com.sytaria.hiyoko.family.R;

public final class ActionMenuToSubmissionKidData implements androidx.navigation.NavDirections {
    public final long familyId;
    public final int actionId;

    public ActionMenuToSubmissionKidData(long familyId) {
        this.familyId = familyId;
        this.actionId = R.id.action_menuFragment_to_submission_kid_data_navigation;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The family id goes into the bundle as a long under the key "familyId".
        bundle.putLong("familyId", this.familyId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || ((object instanceof ActionMenuToSubmissionKidData) && this.familyId == ((ActionMenuToSubmissionKidData) object).familyId);
    }

    @Override
    public final int hashCode() {
        // XORs the high 32 bits of the id into the low 32 bits. For example, familyId 4294967297
        // has a high half of 1 and a low half of 1, so its hash is 0.
        long value = this.familyId;
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return "ActionMenuFragmentToSubmissionKidDataNavigation(familyId=" + this.familyId + ")";
    }
}
