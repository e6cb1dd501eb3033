/*
 * Holds a TermsAndPrivacyDirectionsFactory created at class initialization as Companion, plus
 * $stable zero.
 */
package com.sytaria.hiyoko.family.ui.agreement;

public final class TermsAndPrivacyAgreementFragmentDirections {
    public static final int $stable = 0;
    public static final TermsAndPrivacyDirectionsFactory Companion = new TermsAndPrivacyDirectionsFactory();
}
