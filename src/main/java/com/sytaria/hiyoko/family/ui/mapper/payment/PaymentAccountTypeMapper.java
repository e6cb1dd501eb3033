/*
 * Holds a single shared instance, built at class load, in INSTANCE.
 */
package com.sytaria.hiyoko.family.ui.mapper.payment;

public final class PaymentAccountTypeMapper {
    public static final PaymentAccountTypeMapper INSTANCE = new PaymentAccountTypeMapper();
}
