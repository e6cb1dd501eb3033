/*
 * Declares a final class implementing ToiletDialogViewModelFactory and adding no members.
 */
package com.sytaria.hiyoko.family;

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.ToiletDialogViewModelFactory;

public final class PresenceDetailsHandler implements ToiletDialogViewModelFactory {
}
