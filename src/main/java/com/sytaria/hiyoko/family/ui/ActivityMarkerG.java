package com.sytaria.hiyoko.family.ui;

/**
 * Injector of its activity.
 */
public interface ActivityMarkerG {
    void injectPaymentAccountActivity(PaymentAccountActivity paymentAccountActivity);
}
