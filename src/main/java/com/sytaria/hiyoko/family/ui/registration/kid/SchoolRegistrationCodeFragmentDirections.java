package com.sytaria.hiyoko.family.ui.registration.kid;

/**
 * Actions of the school registration code screen of the add-kid graph.
 */
public final class SchoolRegistrationCodeFragmentDirections {
    private SchoolRegistrationCodeFragmentDirections() {
    }

    public static androidx.navigation.NavDirections actionToKidInfoInputFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_to_kidInfoInputFragment);
    }
}
