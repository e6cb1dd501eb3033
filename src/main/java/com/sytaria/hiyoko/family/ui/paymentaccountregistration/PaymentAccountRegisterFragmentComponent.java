/*
 * Declares no members; injectRegisterFragment casts its component to this type and then to
 * FamilyComponentImpl.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration;

public interface PaymentAccountRegisterFragmentComponent {
}
