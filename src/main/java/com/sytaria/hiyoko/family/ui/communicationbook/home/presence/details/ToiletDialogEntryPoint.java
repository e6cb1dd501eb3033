package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

/**
 * Cast target used in toilet dialog injection.
 */
public interface ToiletDialogEntryPoint {
}
