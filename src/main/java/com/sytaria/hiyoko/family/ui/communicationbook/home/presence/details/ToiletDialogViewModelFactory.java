package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details;

/**
 * Holds no members.
 */
public interface ToiletDialogViewModelFactory {
}
