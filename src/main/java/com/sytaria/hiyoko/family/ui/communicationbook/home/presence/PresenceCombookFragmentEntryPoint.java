/*
 * Marker interface without methods; HiltPresenceCombookFragment casts its generated component to
 * it before injecting.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

public interface PresenceCombookFragmentEntryPoint {}
