package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist;

import android.os.Bundle;

/**
 * Argument holder for the list screen: family, school and kid ids and whether the flow began from
 * a deeplink (the keys ActionToKidDataRequestListFragment writes).
 */
public final class KidDataRequestListFragmentArgs implements androidx.navigation.NavArgs {
    public final long familyId;
    public final long schoolId;
    public final long kidId;
    public final boolean fromDeeplink;

    public KidDataRequestListFragmentArgs(long familyId, long schoolId, long kidId, boolean fromDeeplink) {
        this.familyId = familyId;
        this.schoolId = schoolId;
        this.kidId = kidId;
        this.fromDeeplink = fromDeeplink;
    }

    public static KidDataRequestListFragmentArgs fromBundle(Bundle bundle) {
        return new KidDataRequestListFragmentArgs(bundle.getLong("familyId"), bundle.getLong("schoolId"), bundle.getLong("kidId"), bundle.getBoolean("fromDeeplink"));
    }
}
