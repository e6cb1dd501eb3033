/*
 * Lists three kinds of kid memory data, each tied to the string resource id shown as its title.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission;

import com.sytaria.hiyoko.family.R;

public enum KidMemoryDataType {
    KID_FAMILY_PROFILE(R.string.title_memory_family_profile),
    KID_PROFILE(R.string.title_memory_kid_profile),
    KID_HEALTH_PROFILE(R.string.title_memory_kid_health_profile);

    public final int titleResId;

    KidMemoryDataType(int titleResId) {
        this.titleResId = titleResId;
    }
}
