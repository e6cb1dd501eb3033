/*
 * Ten relationship choices, each bound to the string resource that labels it; NONE and OTHER are
 * ordinary entries with labels of their own.
 */
package com.sytaria.hiyoko.family.ui.vo;

import com.sytaria.hiyoko.family.R;

public enum Relationship {
    NONE(R.string.value_relation_none),
    FATHER(R.string.value_relation_father),
    MOTHER(R.string.value_relation_mother),
    GRANDFATHER(R.string.value_relation_grandfather),
    GRANDMOTHER(R.string.value_relation_grandmother),
    RELATIVE(R.string.value_relation_relative),
    PARTNER(R.string.value_relation_partner),
    BABYSITTER(R.string.value_relation_babysitter),
    FAMILY_SUPPORT(R.string.value_relation_family_support),
    OTHER(R.string.value_relation_other),
    ;

    /**
     * Android string resource id, so it has to be resolved through resources before display rather
     * than shown as a number.
     */
    public final int labelResId;

    Relationship(int labelResId) {
        this.labelResId = labelResId;
    }
}
