/*
 * An empty interface that declares no methods.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

public interface PresenceCombookComponent {
}
