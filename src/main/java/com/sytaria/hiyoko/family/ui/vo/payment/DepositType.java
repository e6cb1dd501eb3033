/*
 * Two deposit kinds, normal and current, each holding the string resource id used as its label.
 */
package com.sytaria.hiyoko.family.ui.vo.payment;

import com.sytaria.hiyoko.family.R;

public enum DepositType {

    NORMAL(R.string.payment_deposit_type_normal),
    CURRENT(R.string.payment_deposit_type_current);

    public final int labelResId;

    DepositType(int labelResId) {
        this.labelResId = labelResId;
    }
}
