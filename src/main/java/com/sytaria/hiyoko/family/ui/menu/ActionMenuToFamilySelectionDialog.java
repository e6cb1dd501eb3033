/*
 * Describes one navigation step from the menu screen to the family selection dialog, with a family
 * id as its only argument. A NavController reads getActionId for the route and getArguments for
 * the bundle. Equality and hashing depend on the id alone, because the action id is the same
 * constant for every instance.
 */
package com.sytaria.hiyoko.family.ui.menu;

import android.os.Bundle;

import com.sytaria.hiyoko.family.R;

public final class ActionMenuToFamilySelectionDialog implements androidx.navigation.NavDirections {
    public final long familyId;
    public final int actionId;

    public ActionMenuToFamilySelectionDialog(long familyId) {
        this.familyId = familyId;
        this.actionId = R.id.action_menuFragment_to_familySelectionDialogFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The id is stored as a long under the key "familyId", so the receiving side must read it
        // with the same key and type.
        bundle.putLong("familyId", this.familyId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || ((object instanceof ActionMenuToFamilySelectionDialog) && this.familyId == ((ActionMenuToFamilySelectionDialog) object).familyId);
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, the same rule
        // Long.hashCode uses. For familyId 5 the high half is 0, so the hash is 5.
        long value = this.familyId;
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        return "ActionMenuFragmentToFamilySelectionDialogFragment(familyId=" + this.familyId + ")";
    }
}
