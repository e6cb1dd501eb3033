/*
 * An empty final class with no fields, methods or explicit constructor.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration;

public final class PaymentAccountRegistrationPlaceholder {
}
