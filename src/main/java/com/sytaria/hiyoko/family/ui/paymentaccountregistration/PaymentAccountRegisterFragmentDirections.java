/*
 * Holds one Companion instance, created at class initialization, and declares no navigation
 * actions of its own.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration;

public final class PaymentAccountRegisterFragmentDirections {
    public static final int $stable = 0;
    public static final PaymentAccountRegisterFragmentDirectionsCompanion Companion = new PaymentAccountRegisterFragmentDirectionsCompanion();
}
