/*
 * Declares no members; PaymentSchoolSelectionFragmentHiltBase casts its injection component to
 * this type.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration;

public interface PaymentSchoolSelectionFragmentComponent {
}
