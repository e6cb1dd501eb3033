/*
 * Carries three long ids for one fixed navigation action, exposing them as a Bundle under the keys
 * familyId, schoolId and kidId. Equality and hash use only the three ids.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

/** Navigation action from the kid selection to the presence combook settings. */
public final class KidSelectionToPresenceCombookSettingsDirections implements NavDirections {
    
    public final long familyId;
    
    public final long schoolId;
    
    public final long kidId;
    
    public final int actionId;
    
    public KidSelectionToPresenceCombookSettingsDirections(long familyId, long schoolId, long kidId) {
        this.familyId = familyId;
        this.schoolId = schoolId;
        this.kidId = kidId;
        // Every instance gets this same action id, so equals can ignore it.
        actionId = R.id.action_kidSelectionFragment_to_presenceCombookSettingsFragment;
    }
    
    @Override
    public final Bundle getArguments() {
        // A fresh Bundle on each call, so callers may modify it freely.
        Bundle bundle = new Bundle();
        bundle.putLong("familyId", familyId);
        bundle.putLong("schoolId", schoolId);
        bundle.putLong("kidId", kidId);
        return bundle;
    }
    
    @Override
    public final int getActionId() {
        return actionId;
    }
    
    @Override
    public final int hashCode() {
        long familyId = this.familyId;
        long schoolId = this.schoolId;
        long kidId = this.kidId;
        // Folds each long to an int by XORing its high and low halves, then combines as
        // (f*31+s)*31+k. For ids 1, 2 and 3: (1*31+2)*31+3 = 1026.
        return ((int) (familyId ^ familyId >>> 32) * 31 + (int) (schoolId ^ schoolId >>> 32)) * 31 + (int) (kidId >>> 32 ^ kidId);
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionKidSelectionFragmentToPresenceCombookSettingsFragment(familyId=")
                .append(familyId).append(", schoolId=").append(schoolId).append(", kidId=");
        return builder.append(kidId).append(")").toString();
    }
    
    @Override
    public final boolean equals(Object other) {
        // Identity first, then type, then each id in turn; the first differing id returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof KidSelectionToPresenceCombookSettingsDirections)) {
            return false;
        }
        KidSelectionToPresenceCombookSettingsDirections directions = (KidSelectionToPresenceCombookSettingsDirections) other;
        long familyId = directions.familyId;
        if (this.familyId != familyId) {
            return false;
        }
        if (schoolId != directions.schoolId) {
            return false;
        }
        return kidId == directions.kidId;
    }
}
