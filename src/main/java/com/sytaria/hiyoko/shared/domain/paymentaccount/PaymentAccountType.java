/*
 * Enumerates payment account types with integer codes: ACCOUNT_TRANSFER_USE is 1 and
 * INTERNET_BANKING_USE is 2.
 */
package com.sytaria.hiyoko.shared.domain.paymentaccount;

public enum PaymentAccountType {
    ACCOUNT_TRANSFER_USE(1),
    INTERNET_BANKING_USE(2);
    
    public final int code;

    PaymentAccountType(int code) {
        this.code = code;
    }
}
