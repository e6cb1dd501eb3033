/*
 * A memberless type; the agreement fragment base casts its component to it.
 */
package com.sytaria.hiyoko.family.ui.agreement;

public interface TermsAgreementEntryPoint {
}
