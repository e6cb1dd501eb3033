/*
 * Exposes one eagerly created, shared instance through the static INSTANCE field.
 */
package com.sytaria.hiyoko.family.ui.mapper.payment;

public final class PaymentAccountMapper {
    public static final PaymentAccountMapper INSTANCE = new PaymentAccountMapper();
}
