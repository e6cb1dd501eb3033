/*
 * Method-free interface; HiltBreastfeedDialogFragment casts its generated component to it before
 * injecting.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

public interface BreastfeedDialogEntryPoint {
}
