/*
 * Navigation directions from the documentation list to the kid selection dialog. They pass one
 * boolean argument, which the only constructor sets to false.
 */
package com.sytaria.hiyoko.family.ui.documentation.list;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import com.sytaria.hiyoko.family.R;

public final class KidSelectionNavAction implements NavDirections {
    public final boolean isAllFamilyRequired;

    public final int actionId;

    public KidSelectionNavAction() {
        // Every instance holds false here, so all instances compare equal.
        this.isAllFamilyRequired = false;
        this.actionId = R.id.action_documentationListFragment_to_kidSelectionDialogFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The flag is stored under the key isAllFamilyRequired, so the receiving side reads it
        // back by that exact string.
        bundle.putBoolean("isAllFamilyRequired", this.isAllFamilyRequired);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KidSelectionNavAction other)) {
            return false;
        }
        return this.isAllFamilyRequired == other.isAllFamilyRequired;
    }

    public int hashCode() {
        // Gives 1 for true and 0 for false; since every instance holds false, each one hashes to
        // 0.
        int value = this.isAllFamilyRequired ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    public String toString() {
        return "ActionDocumentationListFragmentToKidSelectionDialogFragment(isAllFamilyRequired=" + this.isAllFamilyRequired + ')';
    }
}
