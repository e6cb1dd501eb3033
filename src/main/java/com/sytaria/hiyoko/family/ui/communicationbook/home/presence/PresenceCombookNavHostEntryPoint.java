/*
 * Method-free interface that HiltPresenceCombookNavHostFragment casts its generated component to
 * on attach.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

public interface PresenceCombookNavHostEntryPoint {}
