/*
 * Declares a final class implementing the milk view model factory, without members.
 */
package com.sytaria.hiyoko.family;

public final class PresenceDetailsInjector implements com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.MilkViewModelFactory {
}
