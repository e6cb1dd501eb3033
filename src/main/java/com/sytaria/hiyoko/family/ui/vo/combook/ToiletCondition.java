/*
 * Four toilet conditions ordered watery, soft, normal, hard, each paired with the string resource
 * that labels it.
 */
package com.sytaria.hiyoko.family.ui.vo.combook;

import com.sytaria.hiyoko.family.R;

public enum ToiletCondition {
    WATERY(R.string.value_toilet_watery),
    SOFT(R.string.value_toilet_soft),
    NORMAL(R.string.value_toilet_normal),
    HARD(R.string.value_toilet_hard);

    public final int labelResId;

    ToiletCondition(int labelResId) {
        this.labelResId = labelResId;
    }
}
