/*
 * Has no members; the fragment directions class holds one instance of it as Companion.
 */
package com.sytaria.hiyoko.family.ui.agreement;

public final class TermsAndPrivacyDirectionsFactory {
}
