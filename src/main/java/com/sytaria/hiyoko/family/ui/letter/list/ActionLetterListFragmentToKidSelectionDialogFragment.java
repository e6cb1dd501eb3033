/*
 * Navigation directions from the letter list to the kid selection dialog, carrying one flag that
 * the constructor always sets to false.
 */
package com.sytaria.hiyoko.family.ui.letter.list;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import com.sytaria.hiyoko.family.R;

public final class ActionLetterListFragmentToKidSelectionDialogFragment implements NavDirections {
    public final boolean isAllFamilyRequired;
    public final int actionId;

    public ActionLetterListFragmentToKidSelectionDialogFragment() {
        this.isAllFamilyRequired = false;
        this.actionId = R.id.action_letterListFragment_to_kidSelectionDialogFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // actionId is left out because every instance holds the same constant.
        return (obj instanceof ActionLetterListFragmentToKidSelectionDialogFragment) && this.isAllFamilyRequired == ((ActionLetterListFragmentToKidSelectionDialogFragment) obj).isAllFamilyRequired;
    }

    // Navigation action id.
    @Override
    public final int getActionId() {
        return this.actionId;
    }

    // Navigation arguments.
    @Override
    public final Bundle getArguments() {
        // A new Bundle per call, holding only the isAllFamilyRequired flag.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAllFamilyRequired", this.isAllFamilyRequired);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0; the next line keeps that, so with the flag always false
        // the result is 0.
        int hash = this.isAllFamilyRequired ? 1 : 0;
        return hash != 0 ? 1 : hash;
    }

    @Override
    public final String toString() {
        return "ActionLetterListFragmentToKidSelectionDialogFragment(isAllFamilyRequired=" + this.isAllFamilyRequired + ")";
    }
}
