package com.sytaria.hiyoko.family.ui.registration.kid.infoinput;

/**
 * Actions of the kid info input screen of the add-kid graph.
 */
public final class KidInfoInputFragmentDirections {
    private KidInfoInputFragmentDirections() {
    }

    public static androidx.navigation.NavDirections actionToKidClassSelectionFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_to_kidClassSelectionFragment);
    }
}
