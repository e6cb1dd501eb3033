package com.sytaria.hiyoko.family.ui.letter.list;

import android.os.Bundle;

import com.sytaria.hiyoko.family.R$id;

/**
 * Navigation action to the kid selection dialog. Its only argument is isAllFamilyRequired, which
 * this constructor always sets to false.
 */
public final class ActionLetterListFragmentToKidSelectionDialogFragment implements androidx.navigation.E {
    public final boolean isAllFamilyRequired;
    public final int actionId;

    public ActionLetterListFragmentToKidSelectionDialogFragment() {
        this.isAllFamilyRequired = false;
        this.actionId = R$id.action_letterListFragment_to_kidSelectionDialogFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the flag, because actionId is the same for every instance.
        return (obj instanceof ActionLetterListFragmentToKidSelectionDialogFragment) && this.isAllFamilyRequired == ((ActionLetterListFragmentToKidSelectionDialogFragment) obj).isAllFamilyRequired;
    }

    // Navigation action id.
    @Override
    public final int b() {
        return this.actionId;
    }

    // Navigation arguments.
    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // This key must match the argument name the destination reads.
        bundle.putBoolean("isAllFamilyRequired", this.isAllFamilyRequired);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Gives 1 for true and 0 for false.
        int hash = this.isAllFamilyRequired ? 1 : 0;
        return hash != 0 ? 1 : hash;
    }

    @Override
    public final String toString() {
        return "ActionLetterListFragmentToKidSelectionDialogFragment(isAllFamilyRequired=" + this.isAllFamilyRequired + ")";
    }
}
