/*
 * Navigation action from the survey list to the kid selection dialog, carrying one boolean
 * argument under the key isAllFamilyRequired; the no-argument constructor fixes that flag to
 * false.
 */
package com.sytaria.hiyoko.family.ui.survey.list;

import android.os.Bundle;

import com.sytaria.hiyoko.family.R;

public final class SurveyListToKidSelectionAction implements androidx.navigation.NavDirections {
    public final int actionId;
    public final boolean isAllFamilyRequired;

    public SurveyListToKidSelectionAction() {
        this.isAllFamilyRequired = false;
        this.actionId = R.id.action_surveyListFragment_to_kidSelectionDialogFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller changing it does not affect later calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAllFamilyRequired", this.isAllFamilyRequired);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // actionId is the same for every instance, so equality compares only the flag.
        return (obj instanceof SurveyListToKidSelectionAction) && this.isAllFamilyRequired == ((SurveyListToKidSelectionAction) obj).isAllFamilyRequired;
    }

    @Override
    public final int hashCode() {
        // Yields 1 when the flag is true and 0 when it is false; the return line leaves that value
        // unchanged.
        int value = this.isAllFamilyRequired ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        return "ActionSurveyListFragmentToKidSelectionDialogFragment(isAllFamilyRequired=" + this.isAllFamilyRequired + ")";
    }
}
