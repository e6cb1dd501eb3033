/*
 * Holds one Companion instance, created at class initialization, and declares no navigation
 * actions of its own.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration;

public final class PaymentAccountDetailFragmentDirections {
    public static final int $stable = 0;
    public static final PaymentAccountDetailFragmentDirectionsCompanion Companion = new PaymentAccountDetailFragmentDirectionsCompanion();
}
