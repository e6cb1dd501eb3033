/*
 * Declares no methods; injectRegisterFragment casts a provider's result to this type and stores it
 * on the fragment.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration;

public interface PaymentAccountRegisterViewModelFactory {
}
