package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

/**
 * Declares no methods; the toilet dialog injector casts its Hilt component to it.
 */
public interface ToiletDialogEntryPoint2 {
}
