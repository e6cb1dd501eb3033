/*
 * Static factories for the kid list's navigation actions. The kid detail factory builds an
 * ActionKidListToKidDetail carrying the ids, the other two return ActionOnlyNavDirections with no
 * arguments, and every call creates a new object.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list;

public final class KidListFragmentDirections {

    /** Stable Compose metadata for Kotlin types exposed to Compose APIs. */
    public static final int $stable = 0;

    public static final KidListDirectionsCompanion Companion = new KidListDirectionsCompanion();

    /**
     * Arguments arrive in the order kid, family, school; all three are long, so passing them in
     * the wrong order still compiles.
     */
    public static ActionKidListToKidDetail actionKidListFragmentToKidDetailFragment(long kidId, long familyId, long schoolId) {
        return new ActionKidListToKidDetail(kidId, familyId, schoolId);
    }

    public static androidx.navigation.NavDirections actionKidListFragmentToLauncherActivity() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_kidListFragment_to_launcherActivity);
    }

    public static androidx.navigation.NavDirections actionKidListFragmentToAddKidNavGraph() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_kidListFragment_to_addKidNavGraph);
    }
}
