/*
 * Three mood levels, good, normal and bad, each mapped to a string resource for its label.
 */
package com.sytaria.hiyoko.family.ui.vo.combook;

import com.sytaria.hiyoko.family.R;

public enum MoodType {
    GOOD(R.string.value_mood_good),
    NORMAL(R.string.value_mood_normal),
    BAD(R.string.value_mood_bad);

    public final int labelResId;

    MoodType(int labelResId) {
        this.labelResId = labelResId;
    }
}
