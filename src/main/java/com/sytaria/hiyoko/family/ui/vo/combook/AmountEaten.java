/*
 * Seven meal outcomes, each with a label resource; after NOT_SERVED and REFILL, the constants run
 * from nothing eaten up to all eaten, so declaration order follows the eaten fraction.
 */
package com.sytaria.hiyoko.family.ui.vo.combook;

import com.sytaria.hiyoko.family.R;

public enum AmountEaten {
    NOT_SERVED(R.string.value_not_served),
    REFILL(R.string.value_refill),
    NOT_EATEN(R.string.value_not_eaten),
    ONE_THIRD_EATEN(R.string.value_one_third_eaten),
    HALF_EATEN(R.string.value_half_eaten),
    TWO_THIRD_EATEN(R.string.value_two_third_eaten),
    ALL_EATEN(R.string.value_all_eaten)
    ;

    public final int labelResId;

    AmountEaten(final int labelResId) {
        this.labelResId = labelResId;
    }
}
