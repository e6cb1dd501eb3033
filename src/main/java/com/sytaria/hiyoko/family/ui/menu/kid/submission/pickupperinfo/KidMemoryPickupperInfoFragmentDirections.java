package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo;

/**
 * Holds the shared Companion instance, an empty stability marker and the delete-dialog action.
 */
public final class KidMemoryPickupperInfoFragmentDirections {
    public static final int $stable = 0;
    public static final DirectionsCompanion Companion = new DirectionsCompanion();

    public static androidx.navigation.NavDirections actionDialogCopyToDel(String title) {
        return new CopyToDeleteDialogAction(title);
    }

    public static androidx.navigation.NavDirections toLauncherActivity() {
        return com.sytaria.hiyoko.family.LauncherNavigationActions.toLauncherActivity();
    }
}
