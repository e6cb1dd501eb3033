/*
 * Empty class implementing BreastfeedViewModelFactory, adding no members of its own.
 */
package com.sytaria.hiyoko.family;

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.BreastfeedViewModelFactory;

public final class PresenceDetailsImpl implements BreastfeedViewModelFactory {

}
