/*
 * Static factories for leaving the request-list screen. One passes its seven values, in the same
 * order, into ActionToAdmissionRecordArgs, and the other delegates the global launcher jump to
 * LauncherNavigationActions.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist;

public final class KidDataRequestListFragmentDirections {
    public static final int $stable = 0;
    public static final KidDataRequestListFragmentDirectionsCompanion Companion = new KidDataRequestListFragmentDirectionsCompanion();

    public static ActionToAdmissionRecordArgs actionKidDataRequestListFragmentToAdmissionRecordFragment(long schoolId, long kidId, long requestKidId, long familyId, String message, String kidName, boolean isSubmitted) {
        return new ActionToAdmissionRecordArgs(schoolId, kidId, requestKidId, familyId, message, kidName, isSubmitted);
    }

    public static androidx.navigation.NavDirections actionGlobalToLauncher() {
        return com.sytaria.hiyoko.family.LauncherNavigationActions.toLauncherActivity();
    }
}
