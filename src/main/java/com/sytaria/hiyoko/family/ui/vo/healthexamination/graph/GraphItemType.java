/*
 * Five graph measures, each with the string resource id of its label; KAUP_INDEX comes after the
 * four body measurements, so it is last in values().
 */
package com.sytaria.hiyoko.family.ui.vo.healthexamination.graph;

import com.sytaria.hiyoko.family.R;

public enum GraphItemType {
    HEIGHT(R.string.graph_item_height),
    WEIGHT(R.string.graph_item_weight),
    HEAD_CIRCUMFERENCE(R.string.graph_item_head_circumference),
    CHEST_CIRCUMFERENCE(R.string.graph_item_chest_circumference),
    KAUP_INDEX(R.string.graph_item_kaup_index);

    public final int labelResId;

    GraphItemType(int labelResId) {
        this.labelResId = labelResId;
    }
}
