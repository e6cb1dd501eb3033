/*
 * Enumerates deposit types, each with a fixed integer code: NORMAL 1, CURRENT 2.
 */
package com.sytaria.hiyoko.shared.domain.paymentaccount;

public enum DepositType {
    NORMAL(1),
    CURRENT(2);
    
    public final int code;

    private DepositType(int code) {
        this.code = code;
    }
}
