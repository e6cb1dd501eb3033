/*
 * An empty final class whose single shared instance is
 * PaymentAccountRegisterFragmentDirections.Companion.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration;

public final class PaymentAccountRegisterFragmentDirectionsCompanion {
}
