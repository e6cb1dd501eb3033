/*
 * Two punch kinds, arrival and leave, each tied to the string resource for its label.
 */
package com.sytaria.hiyoko.family.ui.vo.attendance;

import com.sytaria.hiyoko.family.R;

public enum PunchType {
    ARRIVAL(R.string.missing_punch_arrival),
    LEAVE(R.string.missing_punch_leave);


    public final int labelResId;

    PunchType(int labelResId) {
        this.labelResId = labelResId;
    }
}
