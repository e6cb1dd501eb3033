/*
 * Two plain constants for the kind of payment account use, with no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.vo.payment;

public enum PaymentAccountType {
    ACCOUNT_TRANSFER_USE,
    INTERNET_BANKING_USE,
}
