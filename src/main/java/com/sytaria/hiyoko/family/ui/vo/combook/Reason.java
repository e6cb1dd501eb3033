/*
 * Five reason choices, each holding the string resource id of its label, with OTHER_REASON as the
 * catch-all entry.
 */
package com.sytaria.hiyoko.family.ui.vo.combook;

import com.sytaria.hiyoko.family.R;

public enum Reason {
    SICK(R.string.value_reason_sick),
    INFECTION(R.string.value_reason_infection),
    PARENT_CONVENIENCE(R.string.value_reason_parent_convenience),
    SPECIAL_CIRCUMSTANCE(R.string.value_reason_special_circumstances),
    OTHER_REASON(R.string.value_reason_other_reason);

    public final int labelResId;

    Reason(int labelResId) {
        this.labelResId = labelResId;
    }
}
