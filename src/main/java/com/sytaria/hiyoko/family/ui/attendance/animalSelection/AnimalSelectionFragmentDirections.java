/*
 * Gives a NavDirections for the global action R.id.action_global_launcherActivity. The action
 * takes no arguments, so an ActionOnlyNavDirections carrying just the id is enough. The private
 * constructor leaves the class usable only through its static members.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection;

public final class AnimalSelectionFragmentDirections {
    public static final int $stable = 0;
    public static final AnimalSelectionFragmentDirectionsCompanion Companion = new AnimalSelectionFragmentDirectionsCompanion();

    private AnimalSelectionFragmentDirections() {
    }

    public static androidx.navigation.NavDirections actionGlobalLauncherActivity() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_global_launcherActivity);
    }
}
