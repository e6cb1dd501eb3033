/*
 * Offers a single navigation action, toLauncherActivity, which returns the direction built by
 * LauncherNavigationActions instead of defining one here.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord;

public final class AdmissionRecordFragmentDirections {

    public static final AdmissionRecordDirectionsCompanion Companion = new AdmissionRecordDirectionsCompanion();

    public static final int $stable = 0;

    public static androidx.navigation.NavDirections toLauncherActivity() {
        return com.sytaria.hiyoko.family.LauncherNavigationActions.toLauncherActivity();
    }
}
